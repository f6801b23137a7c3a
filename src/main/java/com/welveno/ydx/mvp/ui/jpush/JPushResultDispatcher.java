/*
 * A single, eagerly created instance receives the four JPush operation results. It only writes
 * each one to the info log, tagged with the callback it came from; the context argument is not
 * used.
 */
package com.welveno.ydx.mvp.ui.jpush;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光别名、标签、手机号操作结果的统一处理 (记录日志)
 */
public class JPushResultDispatcher {

    /**
     * Created when the class loads, so getInstance needs no lock and always returns the same
     * object.
     */
    private static final JPushResultDispatcher INSTANCE = new JPushResultDispatcher();

    public static JPushResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void handleAliasResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i("[onAliasOperatorResult] " + jPushMessage);
    }

    public void handleCheckTagResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i("[onCheckTagOperatorResult] " + jPushMessage);
    }

    public void handleMobileNumberResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i("[onMobileNumberOperatorResult] " + jPushMessage);
    }

    public void handleTagResult(Context context, JPushMessage jPushMessage) {
        LogUtils.i("[onTagOperatorResult] " + jPushMessage);
    }
}
