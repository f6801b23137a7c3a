/*
 * Binds each product in the goods management list: a rounded cover image, title, introduction,
 * stock, price and status label. It then shows or hides the action and sales views according to
 * the product's status code. It implements LoadMoreModule, which lets the list library attach
 * paging at the end of the list. Because rows are recycled, each status branch sets the visibility
 * of all four action and sales views, the main action label and the state colour.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;

import org.jetbrains.annotations.NotNull;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 *商品管理适配器
 */
public class GoodsControlAdapter extends BaseQuickAdapter<GoodsControlBean.ShopsBean, BaseViewHolder> implements LoadMoreModule{


    public GoodsControlAdapter() {
        super( R.layout.item_good_control_layout,null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsControlBean.ShopsBean bean) {

        // The cover is center-cropped first, then given corners of 10 pt, which AutoSizeUtils
        // converts to pixels for the current screen.
        Glide.with(getContext())
                .load(bean.getCoverUrl())
                .transform(new CenterCrop(),new RoundedCorners(AutoSizeUtils.pt2px(getContext(),10)))
                .into((ImageView) helper.getView(R.id.iv_order));

        helper.setText(R.id.tv_order_title,bean.getTitle());
        helper.setText(R.id.tv_order_intro,bean.getIntroduction());

        int status = bean.getStatus();
        TextView tvDelete = helper.getView(2131297855);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvSale = helper.getView(R.id.textView2);
        TextView tvDeleteOrUpdown = helper.getView(R.id.tv_delete);
        helper.setText(R.id.tv_count,bean.getTotalStock());
        helper.setText(R.id.tv_price,"￥"+bean.getPrice());
        TextView tvSaleCount = helper.getView(R.id.tv_sale_count);
        helper.setText(R.id.tv_state,bean.getStatusFormat());
        // A status outside 0 to 4 matches no case, so that row keeps whatever visibility, label
        // and colour its view had from an earlier bind.
        switch (status) {
            // Pending submission and rejected (case 3) both show the two edit actions and label
            // the main action as delete; they differ only in state colour.
            case 0://待提交
                tvDelete.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvDeleteOrUpdown.setText("删除");
                tvSale.setVisibility(View.GONE);
                tvSaleCount.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FFFCA700"));

                break;
            case 1://待审核
                tvSale.setVisibility(View.GONE);
                tvSaleCount.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvDeleteOrUpdown.setText("删除");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FF14CEA2"));
                break;
            // Listed and delisted (case 4) show the sales count instead of the edit actions, and
            // the main action toggles the listing: it takes the product down here and puts it up
            // in case 4.
            case 2://已上架
                tvSale.setVisibility(View.VISIBLE);
                tvSaleCount.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvSaleCount.setText(bean.getNumber());
                tvDeleteOrUpdown.setText("下架");

                helper.setTextColor(R.id.tv_state, Color.parseColor("#FF14CEA2"));

                break;
            case 3://审核拒绝
                tvDelete.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvDeleteOrUpdown.setText("删除");
                tvSale.setVisibility(View.GONE);
                tvSaleCount.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FFFE5630"));

                break;
            case 4://已下架
                tvSale.setVisibility(View.VISIBLE);
                tvSaleCount.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvSaleCount.setText(bean.getNumber());
                tvDeleteOrUpdown.setText("上架");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#FFFE5630"));

                break;


        }


    }




}
