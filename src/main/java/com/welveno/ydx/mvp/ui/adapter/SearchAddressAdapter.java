/*
 * Lists map POI search results with the POI title and a detail line built from the province, city,
 * area name and snippet. The first row gets a different marker icon from all the rest.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;

import org.jetbrains.annotations.NotNull;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    public SearchAddressAdapter() {
        super(R.layout.search_map_content_item,null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PoiItem item) {
        // The parts are joined with no separator, and any null part appears as the text "null".
        String detail = item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet();

        helper.setText(R.id.tv_title_map,item.getTitle());
        helper.setText(R.id.tv_content_map,detail);
        //判断滑索框中内容那个地址选中
        if (helper.getAdapterPosition() == 0){
            ((ImageView) helper.getView(R.id.iv_small_map)).setBackgroundResource(R.drawable.ic_small_map_h);
        }else {
            ((ImageView) helper.getView(R.id.iv_small_map)).setBackgroundResource(R.drawable.ic_small_map_s);
        }

    }
}
