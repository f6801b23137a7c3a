// Stand-in for TUIKit's entry point: init at application start, then IM login and logout through the V2TIM stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static final int ERR_SDK_NOT_INITIALIZED = 6013;
    private static Context appContext;

    /** As the real kit: called once at application start; login before it fails. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        // Only the application context is kept here; sdkAppID and configs are ignored, whereas the
        // real TUIKit initializes the IM SDK with them.
        appContext = context.getApplicationContext();
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        if (appContext == null) {
            adapt(callback).onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        V2TIMManager.getInstance().login(userid, usersig, adapt(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(adapt(callback));
    }

    private static V2TIMCallback adapt(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }
}
