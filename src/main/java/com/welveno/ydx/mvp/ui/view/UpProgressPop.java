/*
 * Shows upload progress in a plain dialog with one text view that reads the formatted file size
 * and a percentage. The dialog closes itself once progress reaches 100, and cancelling it runs the
 * caller's callback.
 */
package com.welveno.ydx.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

/**
 * 上传进度弹窗：显示文件大小与百分比；用户取消时回调 onCancel
 */
public class UpProgressPop extends Dialog {
    private final TextView progressView;
    private final String sizeText;

    public UpProgressPop(Context context, long size, Runnable onCancel) {
        super(context);
        // The size is formatted once here, so every progress update reuses the same text.
        sizeText = Formatter.formatFileSize(context, size);
        progressView = new TextView(context);
        progressView.setPadding(48, 48, 48, 48);
        setContentView(progressView);
        setOnCancelListener(dialog -> onCancel.run());
        progress(0);
    }

    public void showPopupWindow() {
        show();
    }

    public void progress(int percent) {
        progressView.setText("正在上传 " + sizeText + "  " + percent + "%");
        if (percent >= 100 && isShowing()) {
            dismiss();
        }
    }
}
