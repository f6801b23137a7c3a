/*
 * Binds each search type to a row showing its title and an icon loaded with Glide from the entry's
 * icon URL.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;

import org.jetbrains.annotations.NotNull;

public class SearchTypeListAdapter extends BaseQuickAdapter<SearchDataBean.TypesBean, BaseViewHolder> {
    public SearchTypeListAdapter() {
        super(R.layout.item_search_type);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchDataBean.TypesBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // No placeholder or error drawable is given for this load, unlike the other image adapters
        // here.
        Glide.with(getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.iv_type));
    }
}
