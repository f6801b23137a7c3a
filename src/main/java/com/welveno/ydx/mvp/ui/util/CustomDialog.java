/*
 * Adds nothing to Dialog beyond a constructor that takes the theme resource id.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain themed dialog; the chat page keeps one to catch the back key while it shows.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
