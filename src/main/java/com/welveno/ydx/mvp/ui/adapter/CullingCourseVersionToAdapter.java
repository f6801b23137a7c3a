/*
 * Binds each course section of the CullingVersionToEntity data to a title and a horizontal inner
 * list. Every convert gives the row's RecyclerView a new horizontal layout manager and a
 * CullingCourseChildrenVersionToAdapter filled with the section's courses. When the section
 * reports more, it appends a tappable footer. Footer taps open the section's content route and
 * card taps open a course detail route, both through WebViewLauncher.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import java.util.List;

/**
 * 课程列表适配器
 */
public class CullingCourseVersionToAdapter extends BaseQuickAdapter<CullingVersionToEntity.CourseListBean, BaseViewHolder> {

    public CullingCourseVersionToAdapter() {
        super(R.layout.item_course_culling, null);

    }

    private void openCourseUrl(int type, int flag, String content) {
        WebViewLauncher.openWebView(getContext(), type, flag, content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CullingVersionToEntity.CourseListBean courseListBean) {
        holder.setText(R.id.tv_culling_course_title, courseListBean.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.rv_culling_course);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Building the inner adapter on every bind keeps recycled rows from showing another
        // section's cards, footer or click handler.
        CullingCourseChildrenVersionToAdapter adapter = new CullingCourseChildrenVersionToAdapter();
        recyclerView.setAdapter(adapter);

        // With a null course list nothing else is set up: no footer and no item clicks, even when
        // isIsMore is true.
        if (courseListBean.getCourseDetailList() != null) {
            List<CullingVersionToEntity.CourseListBean.CourseDetailListBean> list = courseListBean.getCourseDetailList();
            if (list.size() != 0) {
                adapter.setNewInstance(list);
            }
            if (courseListBean.isIsMore()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_course_more, recyclerView, false);
                // -1 places the footer at the end, and 0 is LinearLayout.HORIZONTAL, matching the
                // horizontal layout manager.
                adapter.addFooterView(view, -1, 0);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The footer opens the section's own content page, keyed by the section
                        // id, while item taps open a single course's detail page.
                        int id = courseListBean.getId();
                        openCourseUrl(1, 0, PageRoutes.typeContentUrl(id));
                    }
                });


            }

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // position indexes the inner adapter's data list, so the tapped card's id is
                    // read straight from getData.
                    int id = adapter.getData().get(position).getId();

                    openCourseUrl(1, 0, PageRoutes.courseDetailUrl(id));
                }
            });
        }


    }
}
