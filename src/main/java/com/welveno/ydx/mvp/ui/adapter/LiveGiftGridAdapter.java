/*
 * Shows one page of a gift list in a grid, with a fixed page size of 8. The full list and a page
 * index are given at construction, and getCount, getItem and getItemId turn grid positions into
 * indexes of that list. getView inflates or reuses a cell and fills in the title, the price with
 * the 艺币 suffix and a Glide-loaded picture. It draws a highlight background when the gift bean
 * reports itself selected, so selection state lives on the beans and shows on the next redraw.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;

import java.util.List;

public class LiveGiftGridAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    /**
     * Items per page: page N covers list indexes N*8 through N*8+7.
     */
    private int pageSize = 8;

    private List<BroadcastAudienceDetailBean.LiveGiftsBean> gifts;
    private int page;

    public LiveGiftGridAdapter(Context context, List<BroadcastAudienceDetailBean.LiveGiftsBean> gifts, int page) {
        this.inflater = LayoutInflater.from(context);
        this.gifts = gifts;
        this.page = page;
        this.context = context;
    }

    @Override
    public BroadcastAudienceDetailBean.LiveGiftsBean getItem(final int position) {
        // The grid position is offset by the page start; for example, page 2 position 3 reads list
        // index 19.
        return gifts.get(position + (page * pageSize));
    }

    @Override
    public int getCount() {
        // The last page holds only the remainder. With 19 gifts, page 2 gives 19 - 16 = 3 cells,
        // while pages 0 and 1 give a full 8.
        return (gifts.size() <= (page + 1) * pageSize) ? gifts.size() - (page * pageSize) : pageSize;
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, not the position inside this page's grid.
        return position + (page * pageSize);
    }

    class GiftViewHolder {
        public LinearLayout layout;
        public TextView nameView;
        private TextView priceView;
        public ImageView coverView;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_play_gift_layout, parent, false);
            holder = new GiftViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_gift_name);
            holder.priceView = (TextView) convertView
                    .findViewById(R.id.tv_gift_price);
            holder.coverView = (ImageView) convertView
                    .findViewById(R.id.iv_gift);
            holder.layout = convertView
                    .findViewById(R.id.item_layout);
            // The holder is kept in the tag so a recycled cell skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }
        BroadcastAudienceDetailBean.LiveGiftsBean gift = getItem(position);
        holder.nameView.setText(gift.getTitle());
        holder.priceView.setText(gift.getArtPrice()+"艺币");
        Glide.with(context).load( gift.getPictureUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                placeholder(R.drawable.ic_place_57)
                .error(R.drawable.ic_place_57).into(holder.coverView);
        // Both branches set the background, so a recycled cell never keeps the highlight of the
        // gift it showed before.
        if (gift.isSelected()) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_full_gift_5));
        } else {
            holder.layout.setBackground(null);
        }
        return convertView;
    }
}
