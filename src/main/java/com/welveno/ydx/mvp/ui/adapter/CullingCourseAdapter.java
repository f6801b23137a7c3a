/*
 * Binds each course section on the featured page to a title and a horizontal inner list. Every
 * convert builds a fresh layout manager and CullingCourseChildrenAdapter for the row's
 * RecyclerView and hands it the section's courses. It adds a "more" footer when the section says
 * there is more. Both the footer and item clicks open a web page through WebViewLauncher, using a
 * route from PageRoutes.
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
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import java.util.List;

/**
 * 精选页面课程列表适配器
 */
public class CullingCourseAdapter extends BaseQuickAdapter<CullingBean.CourseListBean, BaseViewHolder> {

    public CullingCourseAdapter() {
        super(R.layout.item_course_culling, null);

    }

    private void openCourseUrl(int type, int flag, String content) {
        WebViewLauncher.openWebView(getContext(), type, flag, content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CullingBean.CourseListBean courseListBean) {
        holder.setText(R.id.tv_culling_course_title, courseListBean.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.rv_culling_course);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // A new inner adapter per bind means a recycled row never keeps the previous section's
        // courses, footer or click listener.
        CullingCourseChildrenAdapter adapter = new CullingCourseChildrenAdapter();
        recyclerView.setAdapter(adapter);

        if (courseListBean.getCourseDetailList() != null) {
            List<CullingBean.CourseListBean.CourseDetailListBean> list = courseListBean.getCourseDetailList();
            // An empty list is not set, so the inner adapter keeps its empty initial data.
            if (list.size() != 0) {
                adapter.setNewInstance(list);
            }
            if (courseListBean.isIsMore()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_course_more, recyclerView, false);
                // Index -1 appends the footer at the end, and 0 is LinearLayout.HORIZONTAL,
                // matching the inner list's direction.
                adapter.addFooterView(view, -1, 0);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = courseListBean.getId();
                        openCourseUrl(1, 0, PageRoutes.typeContentUrl(id));
                    }
                });


            }

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The position counts data items only, so it indexes getData directly; tapping
                    // the third card opens the detail page for the id at index 2.
                    int id = adapter.getData().get(position).getId();

                    openCourseUrl(1, 0, PageRoutes.courseDetailUrl(id));
                }
            });
        }


    }
}
