/*
 * Shows one member avatar in the horizontal strip of a hot broadcast card. The picture is loaded
 * as a circle, with a default head image as placeholder and on error. Each item's container gets a
 * negative end margin so that neighbouring avatars sit closer together.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;

import org.jetbrains.annotations.NotNull;

public class BroadcastChildrenHeadAdapter extends BaseQuickAdapter<LiveHomeBean.LiveListBean.ListBean.MembersBean, BaseViewHolder> {


    public BroadcastChildrenHeadAdapter() {
        // Uses item_live_hot_head and starts with an empty list.
        super(R.layout.item_live_hot_head, null);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveHomeBean.LiveListBean.ListBean.MembersBean item) {

        RelativeLayout relativeLayout=helper.getView(R.id.relayout);

        Glide.with(getContext())
                .load(item.getPictureUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27)
                .error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_live_hot_head));
        try {
            // New params are made on each bind with wrap-content size and an end margin of -20
            // pixels, which pulls the next avatar 20 pixels towards this one.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any exception while setting the params is caught and dropped, leaving the
            // container's layout as it was.
            params.setMarginEnd(-20);
            relativeLayout.setLayoutParams(params);
        }catch (Exception e){

        }


    }
}
