/*
 * Binds each picture URL string to an image cell, loading it with Glide as a center-cropped image
 * with rounded corners. A delete icon is shown or hidden according to a flag fixed when the
 * adapter is created.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderRefundPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Only the constructor sets this, so every row of one adapter shares the same delete-icon
     * visibility.
     */
    private boolean showDelete = false;

    public OrderRefundPictureAdapter(boolean showDelete) {
        super(R.layout.item_refund_picture, null);
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // The same placeholder drawable is shown while loading and on failure. The corner radius
        // is 10 pt converted to pixels for the current screen, and it is applied after the center
        // crop.
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.ic_place_104)
                .error(R.drawable.ic_place_104)
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                .into((ImageView) helper.getView(R.id.iv_picture));
        helper.getView(R.id.iv_delete).setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }


}
