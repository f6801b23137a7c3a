/*
 * Builds a small floating card that recommends one broadcast. The constructor does all the setup:
 * it inflates the layout, loads the cover, fills title and time, and sets size, animation and a
 * transparent background. Tapping the card posts SearchLiveDetailEvent with the stored liveId and
 * then dismisses; the close icon only dismisses. Callers show the window themselves and can read
 * getLiveId to tell which broadcast it points at.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.SearchLiveDetailEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class LiveRecommendPopupWindow extends PopupWindow {

    FrameLayout popupLayout;
    private ImageView coverImage;
    private TextView titleText;
    private TextView timeText;
    private ImageView closeButton;
    private Context context;
    private int liveId;
    private View rootView;

    public LiveRecommendPopupWindow(Context context, int liveId, String coverUrl, String title, String time) {


        this.context = context;
        this.liveId = liveId;

        // Inflates with a null parent, so the layout root's own size attributes are not applied;
        // setWidth and setHeight below fix the window size instead.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = inflater.inflate(R.layout.live_recommend_popupwindow, null);

        popupLayout = rootView.findViewById(R.id.fl_popupwindow_layout);
        coverImage = rootView.findViewById(R.id.iv_live_recommend_v);
        titleText = rootView.findViewById(R.id.tv_recommend_title_v);
        timeText = rootView.findViewById(R.id.tv_recommend_time_v);
        closeButton = rootView.findViewById(R.id.iv_live_remove_recommend);

        // With an empty or null url no load starts, and the cover keeps whatever the layout
        // defines.
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(context).load(coverUrl)
                    .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(context, 10)))
                    .placeholder(R.drawable.ic_place_75)
                    .error(R.drawable.ic_place_75)
                    .into(coverImage);
        }

        titleText.setText(title);
        // time must have at least 16 characters; the text is cut to the minute, e.g. yyyy-MM-dd
        // HH:mm:ss becomes yyyy-MM-dd HH:mm.
        timeText.setText(time.substring(0, 16));


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchLiveDetailEvent(liveId));
                dismiss();
            }
        });


        // After the content is set, the window is sized to 240 by 95 pt converted to pixels, and
        // it gets a transparent background drawable.
        setContentView(rootView);


        // 设置宽度
        setWidth(AutoSizeUtils.pt2px(context, 240));
        // 设置高度
        setHeight(AutoSizeUtils.pt2px(context, 95));
        // 设置显示隐藏动画
        setAnimationStyle(R.style.PopupAnimation);
        // 设置背景透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Returns the id given to the constructor, the same one the card tap posts.
     */
    public int getLiveId(){
        return this.liveId;
    }

}
