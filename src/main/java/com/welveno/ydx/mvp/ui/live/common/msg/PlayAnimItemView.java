/*
 * Shows one gift message row in a live room: sender avatar and name, gift name, gift picture and a
 * count. The constructor inflates the layout into the view itself and caches the child views once.
 * enter fills those views and then slides the row in, while update refills them without animation,
 * so enter suits a new row and update suits a row already on screen.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.ydx.R;

public class PlayAnimItemView extends FrameLayout{

    private Context mContext;
    private LinearLayout llAnimation;
    private ImageView ivSendHead;
    private TextView tvSendName,tvGiftName;
    private ImageView ivGiftPic;
    private TextView tvGiftCount;

    public PlayAnimItemView(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.gift_animation_item, this);

        llAnimation =findViewById(R.id.ll_animation);
        ivSendHead =findViewById(R.id.iv_sender_head);
        tvSendName =findViewById(R.id.tv_sender_name);
        tvGiftName =findViewById(R.id.tv_gift_names);
        ivGiftPic =findViewById(R.id.iv_gift_pic);
        tvGiftCount =findViewById(R.id.tv_gift_count);
    }

    void enter(PlayAnimInfo info) {
        Glide.with(mContext).load(info.getSenderPic()).into(ivSendHead);
        tvSendName.setText(info.getSendName());
        tvGiftName.setText(info.getGiftName());
        Glide.with(mContext).load(info.getGiftPic()).into(ivGiftPic);
        // The count gets an X prefix, so a gift number of 5 reads X5.
        tvGiftCount.setText("X"+info.getGiftNum());
        // slide the item in from the left once it has been measured
        llAnimation.post(new Runnable() {
            @Override
            public void run() {
                // A negative offset equal to the measured width starts the row just off its left
                // edge, so a 300 px row moves from -300 to 0 over 200 ms.
                llAnimation.setTranslationX(-llAnimation.getMeasuredWidth());
                llAnimation.animate().translationX(0).setDuration(200).start();
            }
        });
    }

    void update(PlayAnimInfo info) {
        // Unlike enter, the sender avatar here is circle-cropped.
        Glide.with(mContext).load(info.getSenderPic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSendHead);
        tvSendName.setText(info.getSendName());
        tvGiftName.setText(info.getGiftName());
        Glide.with(mContext).load(info.getGiftPic()).into(ivGiftPic);
        tvGiftCount.setText("X"+info.getGiftNum());
    }
}
