/*
 * Shows a paged list of courses for one category id passed in the fragment's arguments. initData
 * requests page 1. After that, the adapter's load-more module asks for each next page when the
 * list is scrolled. The presenter answers with showMallCourse, which replaces the rows on refresh
 * or appends them otherwise, ends or completes load-more according to the page size, and advances
 * pageIndex. Tapping a row opens that course's shop page in a web view.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerMallTabCourseComponent;
import com.welveno.ydx.mvp.presenter.MallTabCoursePresenter;
import com.welveno.ydx.mvp.ui.adapter.MallCourseAdapter;
import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;

import java.util.List;

public class MallTabCourseFragment extends BaseFragment<MallTabCoursePresenter> implements MallCourseContract.MallCourseView {
    /**
     * pageIndex is the next page to request; it is reset to 1 on refresh and advanced only in
     * showMallCourse.
     */
    private int pageSize = 15, pageIndex = 1;
    private static final String ARG_ID = "Id";
    private int courseId;
    private View rootView;
    private View emptyView;
    private RecyclerView recyclerView;
    private MallCourseAdapter courseAdapter;

    private void openRoute(int flag, int bjy_course, String url) {
        WebViewLauncher.openWebView(mContext, flag, bjy_course, url);
    }

    private void initAdapter() {
        courseAdapter = new MallCourseAdapter();
        recyclerView.setAdapter(courseAdapter);
    }


    private void bindAdapterListeners() {
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's id, looked up by its position, is used to build the shop info URL.
            int couresId = courseAdapter.getData().get(position).getId();
            openRoute(1, 0, PageRoutes.shopInfoUrl(couresId));
        });

        // Load-more fires on its own when scrolling, but not while the first page fails to fill
        // the screen.
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadCourses(false));
        courseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        courseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    public static MallTabCourseFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        MallTabCourseFragment courseFragment = new MallTabCourseFragment();
        courseFragment.setArguments(bundle);
        // Putting the id after setArguments still reaches the fragment, because it keeps the same
        // Bundle object.
        bundle.putInt(ARG_ID, id);
        return courseFragment;
    }

    @Override
    public void showMessage(@NonNull String errorMessage) {
        com.jess.arms.utils.Preconditions.checkNotNull(errorMessage);
        com.jess.arms.utils.ArmsUtils.snackbarText(errorMessage);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    private void loadCourses(boolean refresh) {
        if (refresh) {
            // A refresh restarts from page 1; without a presenter no request is made.
            pageIndex = 1;
        }
        if (mPresenter != null) {
            mPresenter.loadMallCourses(courseId, pageIndex, pageSize, refresh);
        }
    }

    @Override
    public void showMallCourse(MalCourseInfoBean bean, boolean refresh) {
        // A null bean or list changes nothing, not even pageIndex.
        if (bean != null && bean.getList() != null) {
            List<MalCourseInfoBean.ListBean> courseInfoBeanList = bean.getList();
            if (refresh) {
                if (courseInfoBeanList.size() != 0) {
                    courseAdapter.setNewInstance(courseInfoBeanList);
                } else {
                    // An empty first page clears the rows and shows the empty layout instead.
                    courseAdapter.setNewInstance(null);
                    courseAdapter.setEmptyView(emptyView);
                }
            } else {
                courseAdapter.addData(courseInfoBeanList);
            }
            // A page shorter than pageSize marks the end: with pageSize 15, 15 rows keep load-more
            // active and 8 rows end it.
            if (courseInfoBeanList.size() < pageSize) {
                courseAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                courseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The index advances even after an empty page.
            pageIndex++;
        }
    }

    @Override
    public void showMallCourseError(String message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs arguments to be set, as newInstance does; the id selects which courses the
        // presenter loads.
        courseId = getArguments().getInt(ARG_ID);
        initAdapter();
        loadCourses(true);
        bindAdapterListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMallTabCourseComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mall_tab_course, container, false);
        recyclerView = rootView.findViewById(R.id.rv_mall_course);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty layout is inflated with no parent so the adapter can attach it later.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
        return rootView;
    }
}
