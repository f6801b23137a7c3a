/*
 * Binds subscribed courses to cards showing the cover image, title, last-watched episode, star
 * rating, grade with subscriber count, and a remove icon that appears in edit mode. The adapter
 * implements the library's draggable and load-more module interfaces, so the host list can use
 * dragging and paging with it. The fields are read from the subscription's nested course detail,
 * and the edit flag is read from the subscription itself.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.view.StarView;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SubscribeCourseAdapter extends BaseQuickAdapter<SubscribeCourseDataBean.SubscriptionListBean, BaseViewHolder> implements DraggableModule, com.chad.library.adapter.base.module.LoadMoreModule {
    public SubscribeCourseAdapter() {
        super(R.layout.item_subscribe_course, null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SubscribeCourseDataBean.SubscriptionListBean item) {
        // A null item binds nothing. A null course detail skips every field except the remove
        // icon.
        if (item != null) {
            if (item.getCourseDetail() != null) {
                // No image load is started when the picture URL is null or empty.
                if (!TextUtils.isEmpty(item.getCourseDetail().getPictureUrl())) {
                    // RESOURCE caching stores the decoded, cropped and rounded image on disk
                    // rather than the original download.
                    Glide.with(getContext())
                            .load(item.getCourseDetail().getPictureUrl())
                            .placeholder(R.drawable.ic_place_97)
                            .error(R.drawable.ic_place_97)
                            .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getContext(), 10)))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into((ImageView) helper.getView(R.id.iv_subscribe_course));
                }
                helper.setText(R.id.tv_iv_subscribe_course_name, item.getCourseDetail().getTitle());
                // For example, a number of 3 shows "观看至第3集", meaning "watched up to episode 3".
                helper.setText(R.id.tv_subscribe_course_class, "观看至第" + item.getNumber() + "集");
                ((StarView) helper.getView(R.id.rating_star_course_find)).setMScore(Float.parseFloat(item.getCourseDetail().getGrade()));
                // For example, grade "4.5" with subscribeCount 120 shows "4.5(120)". The grade
                // string is also parsed with Float.parseFloat for the star view, so it must be a
                // numeric string: null or non-numeric text throws.
                helper.setText(R.id.tv_subscribe_course_core, item.getCourseDetail().getGrade() + "(" + item.getCourseDetail().getSubscribeCount() + ")");
            }
            // The icon is set both ways on every bind, so recycled cards follow the current edit
            // flag.
            if (item.isEdit()) {
                helper.getView(R.id.iv_subscribe_course_remove).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_subscribe_course_remove).setVisibility(View.GONE);
            }
        }
    }
}
