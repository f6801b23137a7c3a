/*
 * Hooks into the framework's application lifecycle. When the app is created, it stores the
 * Application in a static field and then starts the upgrade, push and IM SDKs in that order;
 * attach and terminate do nothing.
 */
package com.welveno.ydx.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.tencent.bugly.Bugly;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用生命周期: 保存全局 application, 初始化升级检查 (Bugly)、推送 (JPush)、即时通讯 (TUIKit)
 */
public class AppDelegateImpl implements AppLifecycles {

    /**
     * This field is null until onCreate runs, so any code that reads it earlier gets null.
     */
    public static Application application;

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        AppDelegateImpl.application = application;
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        JPushInterface.init(application);
        TUIKit.init(application, 0, TUIKitConfigs.getConfigs());// 应用的 SDKAppID
    }

    @Override
    public void onTerminate(Application application) {
    }
}
