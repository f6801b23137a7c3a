/*
 * Full-screen dialog shown when a trial view of a live broadcast ends. Its button closes the
 * dialog and opens the subscription payment page for liveId in a web view. Its close icon
 * dismisses the dialog and also finishes the current activity. liveId comes from the
 * three-argument constructor; the one-argument constructor leaves it 0.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.jess.arms.integration.AppManager;

public class TryOutOverDialog extends Dialog {
    RelativeLayout tryOutButton;
    ImageView closeImage;
    Context context;
    private int liveId;

    public TryOutOverDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TryOutOverDialog(Context context, int liveId, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.liveId = liveId;
    }

    /**
     * The views come from activity_tryout_view_live_over, so this must run after setContentView in
     * onCreate.
     */
    private void bindViews() {
        tryOutButton = findViewById(R.id.rl_add_subscribe_from_try);
        closeImage = findViewById(R.id.iv_finish);

        tryOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Uses the same launcher and payment route as the subscribe dialogs, but passes 2
                // as the second number where they pass 0.
                WebViewLauncher.openWebView(context, 1,
                        2, PageRoutes.subscribePayUrl(liveId));
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Finishes the activity returned by AppManager.getAppManager().getCurrentActivity() after closing the dialog,
                // leaving the trial screen.
                AppManager.getAppManager().getCurrentActivity().finish();

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tryout_view_live_over);

        // Set after the content view so that the dialog covers the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews();
    }
}
