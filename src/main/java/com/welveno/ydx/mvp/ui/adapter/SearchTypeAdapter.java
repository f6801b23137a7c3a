/*
 * Binds search level entries as labelled chips whose background and text colour follow each
 * entry's selected flag.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;

import org.jetbrains.annotations.NotNull;

public class SearchTypeAdapter extends BaseQuickAdapter<SearchDataBean.LevelListBean, BaseViewHolder> {
    public SearchTypeAdapter() {
        super(R.layout.item_search_browse_children, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchDataBean.LevelListBean item) {
        RelativeLayout rlContain = helper.getView(R.id.rl_contain);
        TextView tvTitle = helper.getView(R.id.tv_search_browse_children);
        tvTitle.setText(item.getTitle());

        // Selected entries get the shape_type_green_5 background with white text. Unselected
        // entries get shape_type_gray_5 with the common text colour. Both properties are set on
        // every bind, so a recycled chip never shows the previous entry's state.
        if (item.isIsSelected()) {
            rlContain.setBackgroundResource(R.drawable.shape_type_green_5);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            rlContain.setBackgroundResource(R.drawable.shape_type_gray_5);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.common_text_color));
        }
    }
}
