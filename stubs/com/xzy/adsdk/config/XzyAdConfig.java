/* Stand-in for the vendor's ad SDK (com.xzy.adsdk): its settings, kept and unused. */
package com.xzy.adsdk.config;

public final class XzyAdConfig {

    private XzyAdConfig() {
    }

    public static final class XzyAdConfigBuilder {

        public XzyAdConfigBuilder withLogEnabled(boolean enabled) {
            return this;
        }

        public XzyAdConfigBuilder withTagEnabled(boolean enabled) {
            return this;
        }

        public XzyAdConfigBuilder withConfigName(String name) {
            return this;
        }

        public XzyAdConfigBuilder withSplashBgResId(int resId) {
            return this;
        }

        public XzyAdConfig build() {
            return new XzyAdConfig();
        }
    }
}
