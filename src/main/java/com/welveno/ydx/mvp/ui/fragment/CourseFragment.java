/*
 * Shows the user's subscribed courses in a paged, pull-to-refresh list with an edit mode for
 * removing entries. Loading starts only once the view is bound (onViewCreated) and the page is
 * visible to the user (setUserVisibleHint). refreshCourses resets page to 1, and each successful
 * presenter response arrives in showCourseSubscriptions. That method replaces or appends rows,
 * ends or completes load-more, and advances page. A removal goes through a confirm dialog to the
 * presenter, which reports back through showRemoveResult; errors come from showErrorMessage or
 * EventBus events and swap the top layout for an error panel that retries when tapped. editMode is
 * shared by the settings button and the result handler, so newly loaded rows take the current edit
 * flag.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.welveno.ydx.di.component.DaggerCourseComponent;
import com.welveno.ydx.mvp.presenter.CoursePresenter;
import com.welveno.ydx.mvp.ui.adapter.SubscribeCourseAdapter;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.ConfirmDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅课程
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseSubscriptionContract.View2 {

    private LinearLayout topLayout;
    private RecyclerView courseRecycler;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout errorLayout;
    private TextView errorTip;
    private ImageView errorIcon;
    private View emptyView;
    private SubscribeCourseAdapter adapter;
    private ImageView settingButton;
    /**
     * True while rows show their remove control; it is reapplied to every row after each load, so
     * appended pages match the current mode.
     */
    private boolean editMode;
    /**
     * Set by setUserVisibleHint; together with viewCreated it decides in loadIfReady whether a
     * request may be sent.
     */
    protected boolean userVisible;
    /**
     * Set at the end of onViewCreated, once every view reference used by the loaders has been
     * looked up.
     */
    private boolean viewCreated;
    /**
     * Rows requested per page; a response with fewer rows than this marks the end of the list.
     */
    private int pageSize = 15;
    /**
     * Next page to request. refreshCourses resets it to 1 and each non-null response increments
     * it, so after the first page arrives the next load-more asks for page 2.
     */
    private int page = 1;

    /**
     * Called from both initData and lazyLoad because either the bound view or the visibility can
     * become ready last; whichever call sees both flags true triggers the refresh, and the other
     * does nothing.
     */
    private void loadIfReady() {
        if (viewCreated && userVisible) {
            refreshCourses();
        }
    }

    /**
     * networkError chooses the network icon, otherwise the service icon is shown; the content
     * header is hidden while the panel is up.
     */
    private void showError(boolean networkError, String message) {
        topLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorTip.setText(message);
        errorIcon.setBackgroundResource(networkError
                ? R.drawable.iv_net_error : R.drawable.iv_service_error);
    }

    /**
     * state 1 shows the content, 2 and 4 show the network-error panel, 3 shows the service-error
     * panel, and any other value only ends a running refresh. Ending a refresh re-enables
     * load-more, which refreshCourses switched off.
     */
    private void showState(int state, String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        if (state == 1) {
            topLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else if (state == 2) {
            showError(true, message);
        } else if (state == 3) {
            showError(false, message);
        } else if (state == 4) {
            showError(true, message);
        }
    }

    private void openRoute(int videoPlayAdType, int liveId, String playUrl) {
        WebViewLauncher.openWebView(mContext, videoPlayAdType, liveId, playUrl);
    }

    private void bindListeners() {
        // Tapping the error panel retries from page 1; the throttled listener filters rapid repeat
        // taps.
        errorLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                refreshCourses();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCourses();
            }
        });
        // Only views registered here are delivered to the child-click listener, so the remove icon
        // gets its own handler rather than the row click.
        adapter.addChildClickViewIds(R.id.iv_subscribe_course_remove);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                if (view.getId() == R.id.iv_subscribe_course_remove) {
                    // The row object is captured before the dialog opens so the confirm callback
                    // acts on this course, not on whatever sits at position later.
                    final SubscribeCourseDataBean.SubscriptionListBean row = CourseFragment.this.adapter.getData().get(position);
                    //判断是否点击了删除按钮，是的话给出提示框
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "确认删除当前课程？",
                            R.style.dialog, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onResult(Dialog dg, boolean isConfirm) {
                            //根据isConfirm判断用户点击了确定还是取消，是确定就分类删除
                            if (isConfirm) {
                                //删除订阅课程
                                if (null != mPresenter) {
                                    // The row is the one tapped, looked up again now: an earlier
                                    // removal may have moved it while the dialog was open.
                                    int subId = row.getId();
                                    ((CoursePresenter) mPresenter).removeCourseSubscription(subId,
                                            CourseFragment.this.adapter.getData().indexOf(row));
                                }
                            }
                            // The dialog is dismissed for both confirm and cancel.
                            dg.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //判断课程的类型。liveId和courseVideoId
                int liveId = CourseFragment.this.adapter.getData().get(position).getCourseVideoId();
                int courseId = CourseFragment.this.adapter.getData().get(position).getCourseDetail().getId();
                if (liveId == 0) {
                    openRoute(1, 0,
                            PageRoutes.coursePlayUrl(courseId));

                } else {
                    openRoute(1, 0,
                            PageRoutes.coursePlayByIdUrl(liveId, courseId));

                }
            }
        });
        // Load-more requests the current page without resetting it; showCourseSubscriptions then
        // appends the rows because refresh is false.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadCourses(false);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger load-more on
        // its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Toggles editMode and swaps the icon, then sets every row's edit flag to match and
        // redraws the list.
        settingButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (editMode) {
                    settingButton.setImageResource(R.drawable.ic_subscribe_remove);
                    editMode = false;
                    if (adapter != null && adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    settingButton.setImageResource(R.drawable.ic_subscribe_edit);
                    editMode = true;
                    if (adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    private void initRecycler() {
        courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is inflated once and reused whenever a first page or a removal leaves the
        // list empty.
        emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_subscribe_layout, null);
        adapter = new SubscribeCourseAdapter();
        courseRecycler.setAdapter(adapter);
    }

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * Load-more is disabled while a refresh is in flight, so a concurrent load-more cannot request
     * or advance page; showState or showMessage turns it back on when the refresh indicator stops.
     */
    private void refreshCourses() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        page = 1;
        loadCourses(true);
    }

    /**
     * refresh tells the presenter whether the result replaces the list (true) or is appended
     * (false); nothing is sent until the presenter has been injected.
     */
    private void loadCourses(boolean refresh) {
        if (mPresenter != null) {
            ((CoursePresenter) mPresenter).loadCourseSubscription("course", page, pageSize, refresh);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 检查intent后交给工具类处理
     *
     * @param intent null
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 收到消息时结束下拉刷新
     *
     * @param message null
     */
    @Override
    public void showMessage(@NonNull String message) {
        // This ends a pull-to-refresh when the presenter reports a message. Load-more is
        // re-enabled and loadMoreFail() is called on the load-more module.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 注入依赖
     *
     * @param appComponent null
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化View
     *
     * @param view               null
     * @param savedInstanceState null
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topLayout = view.findViewById(R.id.ll_top);
        courseRecycler = view.findViewById(R.id.rv_subscribe_course);
        refreshLayout = view.findViewById(R.id.swipeLayout_course);
        errorTip = view.findViewById(R.id.tv_net_tip);
        settingButton = view.findViewById(R.id.iv_subscribe_setting);
        errorLayout = view.findViewById(R.id.rl_error_top);
        errorTip = view.findViewById(R.id.tv_error_tip);
        errorIcon = view.findViewById(R.id.iv_error_icon);
        // From here on loadIfReady may request data.
        viewCreated = true;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState null
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycler must run first because loadIfReady and bindListeners both use adapter.
        initRecycler();
        loadIfReady();
        bindListeners();
    }

    /**
     * 用于创建Fragment的View
     *
     * @param inflater           null
     * @param container          null
     * @param savedInstanceState null
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    /**
     * 当网络请求成功时
     *
     * @param subscribeCourseDataBean null
     * @param isFirstPage
     */
    @Override
    public void showCourseSubscriptions(SubscribeCourseDataBean subscribeCourseDataBean, boolean isFirstPage) {
        // Any successful response first clears an error panel and ends a running refresh.
        showState(1, "");
        if (subscribeCourseDataBean != null && subscribeCourseDataBean.getSubscriptionList() != null) {
            if (isFirstPage) {
                // An empty first page clears the list and shows the shared empty view instead.
                if (subscribeCourseDataBean.getSubscriptionList().size() != 0) {
                    adapter.setNewInstance(subscribeCourseDataBean.getSubscriptionList());
                } else {
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(emptyView);
                }

            } else {
                // Later pages are appended to the rows already shown.
                adapter.addData(subscribeCourseDataBean.getSubscriptionList());
            }
            // For example, with pageSize 15 a page of 9 rows calls loadMoreEnd and no further
            // pages are requested, while exactly 15 calls loadMoreComplete so scrolling can
            // request the next page.
            if (subscribeCourseDataBean.getSubscriptionList().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            // Advanced only for a non-null list, so a failed or null response leaves the next
            // request on the same page.
            page++;
            //判断是否已管理的条件
            if (adapter.getData().size() != 0) {
                if (editMode) {
                    if (adapter != null && adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (adapter != null && adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 当移除订阅成功后
     *
     * @param position null
     */
    @Override
    public void showRemoveResult(int position) {
        // position is the index the row had when the removal was confirmed, as passed to the
        // presenter.
        adapter.removeAt(position);
        adapter.notifyDataSetChanged();
        // When the last row goes, the list is reset and the empty view shown.
        if (adapter.getData().size() == 0) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Presenter error messages show the service-error panel with the given text.
        showState(3, msg);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent aboutNetOverTimeEvent) {
    }


    /**
     * 处理检索API错误返回
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetEventBus(AboutNetErrorEvent aboutNetErrorEvent) {
        // A network error event shows the network-error panel with a fixed message.
        showState(2, "诶呀！ 网络好像出了点问题");
    }

    /**
     * 处理检索API错误返回
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent aboutServiceErrorEvent) {
    }

    @Override
    public void showLoading() {

    }

    /**
     * 设置用户可见
     *
     * @param isVisibleToUser true
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility flag is stored before lazyLoad runs so loadIfReady sees it; each time the
        // page becomes visible a full refresh from page 1 runs if the view is already bound.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            //相当于Fragment的onResume
            lazyLoad();
        } else {
            userVisible = false;
            //相当于Fragment的onPause
            onInvisible();
        }
    }

    protected void lazyLoad() {
        loadIfReady();
    }

    protected void onInvisible() {

    }
}
