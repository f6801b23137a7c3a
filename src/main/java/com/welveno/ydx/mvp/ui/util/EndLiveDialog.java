/*
 * Builds a full-screen end-of-live summary from an EndLiveBean, picks the title by viewer type,
 * and finishes the hosting Activity when its button is pressed.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;

/**
 * The summary shown when a live ends (type 0 audience, 1 anchor); its button leaves the room.
 */
public class EndLiveDialog extends Dialog {

    /**
     * Kept because the button must finish the Activity passed in, and the dialog's own context is
     * not that Activity.
     */
    private Context context;
    private EndLiveBean bean;
    private int type;

    public EndLiveDialog(Context context, EndLiveBean bean, int type, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.bean = bean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_end_live);
        // Fills the screen in both directions; below, only type 1 picks the anchor title, and 0 or
        // any other value picks the audience one.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) findViewById(R.id.tv_end_title)).setText(type == 1 ? R.string.live_end_anchor : R.string.live_end_audience);
        // With a null bean the three stat fields keep the layout's own text; view and like counts
        // go through formatCount, so 15000 shows as 1.5万.
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_end_duration)).setText(bean.getDuration());
            ((TextView) findViewById(R.id.tv_end_views)).setText(FormatUtils.formatCount(bean.getViewNumbers()));
            ((TextView) findViewById(R.id.tv_end_likes)).setText(FormatUtils.formatCount(bean.getLikeClicks()));
        }
        findViewById(R.id.tv_end_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismiss comes first; the finish runs only when the dialog was built with an
                // Activity, otherwise the room stays open.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
