/*
 * Lists role members with a circle-cropped avatar, their nickname and a fixed action label,
 * reusing the item_audio_admin layout so that only the label text differs from the admin list.
 * Implementing LoadMoreModule lets the list page in more members.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;

import org.jetbrains.annotations.NotNull;

public class AudioForbiddenMemberAdapter extends BaseQuickAdapter<RoleMemberBean.RoleListBean, BaseViewHolder> implements LoadMoreModule {
    public AudioForbiddenMemberAdapter() {
        super(R.layout.item_audio_admin);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RoleMemberBean.RoleListBean item) {
        // A photo that fails to load shows the default head image, which also fills the view while
        // loading.
        Glide.with(getContext()).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_head_27).
                error(R.drawable.ic_default_head_27)
                .into((ImageView) helper.getView(R.id.iv_admin_head));
        helper.setText(R.id.tv_admin_name, item.getNickName());
        // The same label appears on every row, whatever the member's data.
        helper.setText(R.id.tv_admin_status, "对TA解禁");
    }
}
