/*
 * Shows a paged two-column grid of courses for one course id and category index passed in through
 * the fragment arguments. initData reads the arguments, builds the grid and asks the presenter for
 * page one. The presenter answers through showMenuCourse, which replaces or appends items and
 * advances pageNum, the page counter it shares with loadCourses. Reaching the end of the list
 * requests the next page, and tapping a course opens its detail page in a web view.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerCullingMenuIndexToChildrenComponent;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter;
import com.welveno.ydx.mvp.ui.adapter.CullingMenuCourseAdapter;
import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 精选课程列表
 */
public class CullingMenuIndexToChildrenFragment extends BaseFragment<CullingMenuIndexToChildrenPresenter> implements MenuCourseContract.MenuCourseView {
    /**
     * rootView is assigned in initView, and initRecyclerView looks the list up from it, so
     * initData depends on initView having run first.
     */
    private View rootView;
    private static final String ARG_ID = "Id";
    private static final String ARG_INDEX = "index";

    private RecyclerView recyclerView;

    private CullingMenuCourseAdapter courseAdapter;
    private int courseId;
    private int categoryIndex;
    /**
     * Each request asks for 15 items; showMenuCourse compares the returned count with this value
     * to decide whether more pages may follow.
     */
    private int pageSize = 15;
    /**
     * pageNum is the next page to request: it starts at 1, goes back to 1 on a refresh and grows
     * by one after each response that carries a course list.
     */
    private int pageNum = 1;

    private void initAdapter() {
        courseAdapter = new CullingMenuCourseAdapter();
        recyclerView.setAdapter(courseAdapter);
    }

    /**
     * Without arguments both fields stay at 0, and a missing key inside the bundle also falls back
     * to 0.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getInt(ARG_ID, 0);
            categoryIndex = bundle.getInt(ARG_INDEX, 0);
        }
    }

    /**
     * Stores the course id and category index under ARG_ID and ARG_INDEX, which initArguments
     * reads back when initData runs.
     */
    public static CullingMenuIndexToChildrenFragment newInstance(int id, int index) {
        CullingMenuIndexToChildrenFragment fragment = new CullingMenuIndexToChildrenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(ARG_ID, id);
        args.putInt(ARG_INDEX, index);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Reaching the end of the list requests the current pageNum without refreshing. Auto load is
     * on, but it is not triggered while the items do not yet fill the screen.
     */
    private void initListeners() {
        //设置上拉加载更多
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadCourses(false);
            }
        });
        //加载更多模块的参数设置
        courseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        courseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //设置条目点击事件
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This local id comes from the tapped item and hides the courseId field, so the
                // detail URL names the clicked course and not the fragment's argument.
                int courseId = courseAdapter.getData().get(position).getId();
                //打开课程详情=>精选课程
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.courseDetailUrl(courseId));
            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must be read before the first request, and the grid must have its layout
        // manager and adapter before results arrive; listeners are attached after the first
        // request is sent.
        initArguments();
        initRecyclerView();
        initAdapter();
        //默认加载第一页数据
        loadCourses(true);
        initListeners();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * With isRefreash true the request starts again from page 1; otherwise it asks for the current
     * pageNum. Nothing is requested while mPresenter is null.
     */
    private void loadCourses(boolean isRefreash) {
        if (isRefreash) {
            pageNum = 1;
        }
        if (mPresenter != null)
            mPresenter.loadMenuCourses(courseId, categoryIndex, pageNum, pageSize, isRefreash);
    }

    @Override
    public void showMenuCourse(CullingMenuCourseEntity menuCourseEntity, boolean isRefresh) {
        if (menuCourseEntity != null) {
            if (menuCourseEntity.getCourses() != null) {
                List<CullingMenuCourseEntity.CoursesBean> coursesBeanList = menuCourseEntity.getCourses();
                if (isRefresh) {//如果是刷新
                    // An empty refresh result keeps the items already shown instead of clearing
                    // the grid.
                    if (coursesBeanList.size() != 0) {
                        courseAdapter.setNewInstance(coursesBeanList);
                    }
                } else {//上拉加载
                    courseAdapter.addData(coursesBeanList);
                }
                // With pageSize 15, a page of 15 items marks the load as complete so another page
                // can follow, while a page of 7, or of 0, ends loading more.
                if (coursesBeanList.size() < pageSize) {//如果不足一页数据，就显示没有更多数据
                    courseAdapter.getLoadMoreModule().loadMoreEnd();
                } else {//满一页数据，显示加载完成
                    courseAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // pageNum advances even for a short or empty page; after a refresh that returned
                // page 1 it becomes 2.
                pageNum++;
            }
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCullingMenuIndexToChildrenComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_culling_menu_index_to_children, container, false);
        return rootView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

}
