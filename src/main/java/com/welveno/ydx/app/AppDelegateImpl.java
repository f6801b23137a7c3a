package com.welveno.ydx.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 应用生命周期: 保存全局 application
 */
public class AppDelegateImpl implements AppLifecycles {

    public static Application application;

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        AppDelegateImpl.application = application;
    }

    @Override
    public void onTerminate(Application application) {
    }
}
