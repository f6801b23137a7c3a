/*
 * Binds square feed records into item_square cells with load-more support. Each cover is sized
 * from the screen width and the record's own width and height, so images keep their aspect ratio
 * in a two-column layout; the author's avatar, the texts, the hot count and the like icon follow.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.SquareListEntity;

public class MainSquareDataAdapter extends BaseQuickAdapter<SquareListEntity.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public MainSquareDataAdapter() {
        super(R.layout.item_square, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SquareListEntity.RecordsBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_bg).getLayoutParams();
        // Each cell takes half of ScreenUtils.getScreenWidth() minus 48 for spacing, e.g. 1080 gives (1080 - 48) / 2 =
        // 516.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - 48) / 2f);
        // The scale maps the record's width onto the cell width: a record 1032 wide in a 516 cell
        // gives 0.5, so a height of 800 becomes 400, and the int cast drops any fraction.
        float scale = (float) layoutParams.width / (float) item.getWidth();

        layoutParams.height = (int) (item.getHeight()*scale);
        // The params are set back on the view before the load, so the view takes the computed
        // size.
        helper.getView(R.id.iv_bg).setLayoutParams(layoutParams);
        //按计算出的宽高加载封面
        Glide.with(getContext()).load(item.getCoverUrl()).override(layoutParams.width, layoutParams.height).into((ImageView) helper.getView(R.id.iv_bg));
        // The author avatar is circle-cropped, and the default head is used as placeholder and on
        // error.
        Glide.with(getContext()).load(item.getMemberInfo().getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_head_27).error(R.drawable.ic_default_head_27).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getMemberInfo().getNickName());
        helper.setText(R.id.tv_intro, item.getIntroduction());
        helper.setText(R.id.tv_praise_count,item.getHotCount());
        boolean isLike=item.isLike();
        // The like flag picks the red or grey praise icon as the background; both cases set it, so
        // a recycled cell never keeps the old state.
        helper.getView(R.id.iv_praise_state).setBackgroundResource(isLike?R.drawable.ic_praise_red:R.drawable.ic_praise_grey);
    }
}
