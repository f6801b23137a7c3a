/*
 * Binds LiveHomeMoreBean members into a row of circular avatars loaded from their picture URLs.
 * Each item gets a -20 px end margin so that the next avatar overlaps it.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;

public class BroadcastMoreHeadAdapter extends BaseQuickAdapter<LiveHomeMoreBean.MembersBean, BaseViewHolder> {


    public BroadcastMoreHeadAdapter() {
        // All items share the item_live_hot_head layout, and the list starts empty.
        super(R.layout.item_live_hot_head, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveHomeMoreBean.MembersBean membersBean) {
        //item 的头像布局 设置偏移
        RelativeLayout relativeLayout = holder.getView(R.id.relayout);
        // A missing or failed image falls back to the default head drawable, cropped into a
        // circle.
        Glide.with(getContext())
                .load(membersBean.getPictureUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into(((ImageView) holder.getView(R.id.iv_live_hot_head)));
        // The margin is -20 raw pixels, not dp, so the overlap looks smaller on denser screens.
        // Any exception thrown while building or setting the params is caught and ignored, and the
        // avatar still shows without the overlap.
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(-20);
            relativeLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }


    }
}
