/* Stand-in for the vendor's ad SDK (com.xzy.adsdk): the start callback type. */
package com.xzy.adsdk;

public final class XzyAdManager {

    private XzyAdManager() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
