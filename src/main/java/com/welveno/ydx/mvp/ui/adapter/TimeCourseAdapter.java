/*
 * Renders course groups as rows, each with a title and a horizontal RecyclerView filled by its own
 * TimeCourseChildrenAdapter. When a group is flagged as having more courses, a footer is appended
 * to its row, and clicking the footer opens the group's topic page. Tapping a child course opens
 * its play page. Both routes go through openCourseDetail, which passes a web type, a URL type and
 * a PageRoutes URL to WebViewLauncher.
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
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TimeCourseAdapter extends BaseQuickAdapter<TimeExemptionDataBean.CourseListBean, BaseViewHolder> {
    public TimeCourseAdapter() {
        // Starts with no data; rows appear once a list of groups is set on the adapter.
        super(R.layout.item_course_time, null);
    }

    /**
     * 打开课程页面
     */
    private void openCourseDetail(int webType,int urlType,String url){
        // The arguments are passed unchanged: the footer uses (1, 0) with the topic URL, and item
        // taps use (1, 1) with the play URL.
        WebViewLauncher.openWebView(getContext(), webType, urlType, url);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, TimeExemptionDataBean.CourseListBean bean) {
        holder.setText(R.id.tv_culling_course_title, bean.getTitle());
        RecyclerView rv = holder.getView(R.id.rv_culling_course);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous group's children or footer.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        TimeCourseChildrenAdapter adapter = new TimeCourseChildrenAdapter();
        rv.setAdapter(adapter);
        if (bean.getCourseDetailList() != null) {
            List<TimeExemptionDataBean.CourseListBean.CourseDetailListBean> list = bean.getCourseDetailList();
            // An empty child list leaves the child adapter with no data, but the "more" footer can
            // still be added below.
            if (list.size() != 0)
                adapter.setNewInstance(list);
            if(bean.isIsMore()){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_course_more, rv, false);
                // Index -1 appends at the end, and orientation 0 lays the footer out horizontally
                // beside the course cards.
                adapter.addFooterView(view, -1, 0);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //进入专题课程页面
                        int contentId=bean.getId();
                        openCourseDetail(1, 0, PageRoutes.examptionTypeContentUrl(contentId));
                    }
                });
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                    //进入课程播放页面
                    int courseId=adapter.getData().get(position).getId();
                    openCourseDetail(1, 1, PageRoutes.examptionPlayUrl(courseId));
                }
            });
        }
    }
}
