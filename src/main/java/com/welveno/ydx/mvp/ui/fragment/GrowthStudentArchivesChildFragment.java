/*
 * Lists the archive entries for one archive id in a RecyclerView with pull-to-refresh. The id
 * comes from the arguments set by newInstance, and initData asks the presenter for the entries.
 * The presenter answers through showArchives, which replaces the adapter data, or through
 * showMessage. Both of those stop the refresh spinner. Tapping an entry opens its scored page in a
 * WebView once the entry has a score level; otherwise a toast asks the user to wait.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.di.component.DaggerGrowthStudentArchivesChildComponent;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter;
import com.welveno.ydx.mvp.ui.adapter.GrowthStudentArchivesChildAdapter;
import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 成长服务部分 已批卷/待批卷列表
 */

public class GrowthStudentArchivesChildFragment extends BaseFragment<GrowthStudentArchivesChildPresenter> implements ArchivesContract.ArchivesView {

    /**
     * Bundle key shared by newInstance and initData.
     */
    private static final String ARG_ID = "Id";

    private View rootView;
    /**
     * Falls back to 0 when the argument is missing.
     */
    private int archiveId;
    private GrowthStudentArchivesChildAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGrowthStudentArchivesChildComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_growth_student_archives_child, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is non-null only for instances built by newInstance; other instances would
        // fail here.
        archiveId = getArguments().getInt(ARG_ID, 0);
        initViews();
        // The request goes out before initAdapter runs. showArchives writes to the adapter, so the
        // result has to arrive after the adapter exists.
        requestArchives();
        initAdapter();
        setListeners();
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.swipeLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public static GrowthStudentArchivesChildFragment newInstance(int id) {
        GrowthStudentArchivesChildFragment fragment = new GrowthStudentArchivesChildFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(ARG_ID, id);
        return fragment;
    }


    private void requestArchives() {
        // When no presenter was injected, nothing is requested and the list stays empty.
        if (mPresenter != null) {
            mPresenter.loadArchives(archiveId);
        }
    }

    private void initAdapter() {
        adapter = new GrowthStudentArchivesChildAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        // A swipe re-requests the same archiveId. The spinner is turned off again in showArchives
        // or showMessage.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestArchives();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, and each item is treated as an
                // ArchivesBean.
                int studentScoreId = ((ArtAnswerEntity.ArchivesBean) GrowthStudentArchivesChildFragment.this.adapter.getData()
                        .get(position)).getStudentScoreId();
                // A null score level means the paper has not been graded yet, so only a toast is
                // shown and no page opens.
                if (((ArtAnswerEntity.ArchivesBean) GrowthStudentArchivesChildFragment.this.adapter.getData().get(position))
                        .getScoreLevel() != null) {
                    // The page URL is built from the entry's studentScoreId.
                    WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.archiveUrl(studentScoreId));
                } else {
                    ToastUtils.showShort("等待老师批卷");
                }
            }
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showArchives(ArtAnswerEntity entity) {
        // The spinner is only switched off if a pull-to-refresh actually started it.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
        // setNewInstance replaces the whole list, so a refresh shows fresh data rather than
        // appending to the old list.
        adapter.setNewInstance(entity.getArchives());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // This only ends the refresh spinner, so a failed request does not leave it spinning; the
        // message text is not displayed.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showLoading() {

    }
}
