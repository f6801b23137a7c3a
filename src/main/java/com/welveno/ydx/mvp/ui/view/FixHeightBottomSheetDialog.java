/*
 * A BottomSheetDialog whose window ignores the soft keyboard.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 固定高度的底部弹窗：弹出软键盘时不改变窗口大小（高度由各弹窗自行设置）
 */
public class FixHeightBottomSheetDialog extends BottomSheetDialog {

    public FixHeightBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, once the window is set up; ADJUST_NOTHING leaves the sheet
        // where it is, and the keyboard may cover it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
