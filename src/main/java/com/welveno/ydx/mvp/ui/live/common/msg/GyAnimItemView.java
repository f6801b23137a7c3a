/*
 * Shows one gift row: the sender's circle-cropped avatar and name, the gift name and picture, and
 * the count prefixed with "X". enter fills the row and slides it in from the left, while update
 * only refills it. Both do nothing once the hosting Activity is finishing or destroyed, because
 * Glide.with rejects a destroyed Activity.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.ydx.R;

/**
 * @Description 动画展示效果
 */


public class GyAnimItemView extends FrameLayout {


  private LinearLayout llAnimation;
  // 赠送者头像,昵称,礼物内容,礼物图片,礼物数量
  private ImageView ivSendHead, ivGiftPic;
  private TextView tvSendName, tvGiftName, tvGiftCount;
  private Context mContext;

  public GyAnimItemView(Context context) {
    super(context);
    mContext = context;
    LayoutInflater.from(context).inflate(R.layout.gift_animation_item, this);
    llAnimation = (LinearLayout) findViewById(R.id.ll_animation);
    ivSendHead = (ImageView) findViewById(R.id.iv_sender_head);
    tvSendName = (TextView) findViewById(R.id.tv_sender_name);
    tvGiftName = (TextView) findViewById(R.id.tv_gift_names);
    ivGiftPic = (ImageView) findViewById(R.id.iv_gift_pic);
    tvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
  }

  void enter(final PlayAnimInfo info) {
    // getActivity returns null when no Activity is found in the context chain, and isDestroy
    // treats that as destroyed, so nothing is loaded.
    if(!isDestroy(getActivity(mContext))){
      Glide.with(mContext).load(info.getSenderPic())
          .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSendHead);
      tvSendName.setText(info.getSendName());
      tvGiftName.setText(info.getGiftName());
      Glide.with(mContext).load(info.getGiftPic()).into(ivGiftPic);
      tvGiftCount.setText("X" + info.getGiftNum());
      // The measured width is known only after layout, so the offset is set in a posted runnable.
      // For example, a 300 px row starts at -300 and moves to 0 over 200 ms.
      llAnimation.post(new Runnable() {
        @Override
        public void run() {
          llAnimation.setTranslationX(-llAnimation.getMeasuredWidth());
          llAnimation.animate().setDuration(200).translationX(0).start();
        }
      });
    }
  }

  /**
   * Recursively unwraps ContextWrapper base contexts until an Activity is found. A plain Context
   * or null gives null.
   */
  public Activity getActivity(Context context) {
    if (context == null) {
      return null;
    } else if (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      } else {
        return getActivity(((ContextWrapper) context).getBaseContext());
      }
    } else {
      return null;
    }
  }


  protected boolean isDestroy(Activity act) {
    // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
    if(act == null || act.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && act.isDestroyed())){
      return true;
    }else{
      return false;
    }
  }

  void update(final PlayAnimInfo info) {
    if(!isDestroy(getActivity(mContext))){
      Glide.with(mContext).load(info.getSenderPic())
          .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivSendHead);
      tvSendName.setText(info.getSendName());
      tvGiftName.setText(info.getGiftName());
      Glide.with(mContext).load(info.getGiftPic()).into(ivGiftPic);
      tvGiftCount.setText("X" + info.getGiftNum());
    }
  }
}
