/*
 * Binds address entries into the same row layout as the POI search list. Text is filled only for
 * entry types 1 and 2, and the first row is marked with a different icon.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.PoiAddressBean;

import org.jetbrains.annotations.NotNull;

public class SearchInputAddressAdapter extends BaseQuickAdapter<PoiAddressBean,BaseViewHolder> {
    public SearchInputAddressAdapter() {
        super(R.layout.search_map_content_item,null);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, PoiAddressBean item) {
        String detail = "";
        // For any type other than 1 or 2, neither text view is set on this bind.
        switch(item.getType()){
            case 1:
            case 2:
                // The detail line joins province, city, district and text with no separator, while
                // the title row shows the detail address.
                detail = item.getProvince() + item.getCity() + item.getDistrict() + item.getText();
                helper.setText(R.id.tv_title_map,item.getDetailAddress());
                helper.setText(R.id.tv_content_map, detail);
                break;
            default:
                break;
        }

        // Position 0 gets the ic_small_map_h drawable and every other row gets ic_small_map_s.
        // Setting it both ways keeps recycled rows consistent.
        if (helper.getAdapterPosition() == 0){
            ((ImageView) helper.getView(R.id.iv_small_map)).setBackgroundResource(R.drawable.ic_small_map_h);
        }else {
            ((ImageView) helper.getView(R.id.iv_small_map)).setBackgroundResource(R.drawable.ic_small_map_s);
        }

    }
}
