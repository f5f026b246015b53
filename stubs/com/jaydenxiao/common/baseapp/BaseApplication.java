/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves):
 * the application base class, which keeps the application context for code that has none.
 */
package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
