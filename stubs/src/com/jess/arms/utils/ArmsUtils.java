// Stands in for MVPArms (com.jess.arms): static helpers for screens.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
