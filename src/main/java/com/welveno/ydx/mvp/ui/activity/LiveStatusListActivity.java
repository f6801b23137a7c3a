/*
 * Shows a paged, pull-to-refresh list of the user's live sessions, backed by a
 * LiveStatusListPresenter that Dagger injects in setupActivityComponent. initData wires the views,
 * the adapter and the listeners. onStart then calls refreshData, which resets pageIndex to 1 and
 * asks the presenter for the first page; scrolling to the end asks for the next page with the same
 * pageIndex and pageSize. The presenter reports back through showLiveStatusList, onLiveRemoved or
 * showMessage, which update the adapter, its load-more state and the edit flag of every loaded
 * item. Tapping a row routes by the row's status to a web page, a video or audio push screen, or
 * an end screen.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.MemberLiveListContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerLiveStatusListComponent;
import com.welveno.ydx.mvp.presenter.LiveStatusListPresenter;
import com.welveno.ydx.mvp.ui.adapter.LiveStatusListAdapter;
import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;
import com.welveno.ydx.mvp.ui.util.ConfirmDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.OverdueDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.AutoSizeCompat;

public class LiveStatusListActivity extends BaseActivity<LiveStatusListPresenter> implements MemberLiveListContract.MemberLiveListView {

    private ImageView backIcon;
    private ImageView editIcon;
    private LoadingDialog loadingDialog;
    /**
     * When true, every loaded item has its edit flag set. showLiveStatusList applies the flag
     * again after each page, so newly appended items match the current mode.
     */
    private boolean editMode;
    /**
     * Taken from the last non-null response. When true, the add button opens OverdueDialog instead
     * of the create-live page.
     */
    private boolean liveExpired;
    private ImageView addIcon;
    private View emptyView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LiveStatusListAdapter adapter;
    private Context context;
    /**
     * A response holding fewer items than this marks load-more as ended.
     */
    private int pageSize = 15;
    /**
     * 1-based page to request next. It is reset to 1 on refresh and incremented after each
     * response with a non-null list. For example, after a refresh returns page 1 it becomes 2, so
     * the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    // 创建Handler对象 用来提交事务或在线程间通信
    private Handler handler = new Handler();


    /**
     * 打开网页
     *
     * @param url      地址
     */
    private void showToast(int type, int serviceId, String url) {
        // Delegates to WebViewLauncher with type and serviceId passed through unchanged; both
        // callers in this class pass 1 and 0.
        WebViewLauncher.openWebView(context, type, serviceId, url);
    }

    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        // Inflated once with no parent and reused whenever the list becomes empty, either after a
        // refresh or after the last row is removed.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_live_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveStatusListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //编辑按钮点击事件
        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips editMode and swaps the icon, then sets every loaded item's edit flag to
                // the new mode and notifies the adapter so the rows redraw.
                if (editMode) {
                    editMode = false;
                    editIcon.setImageResource(R.drawable.ic_live_delete);
                    if (adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    editMode = true;
                    editIcon.setImageResource(R.drawable.ic_live_edit);
                    if (adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveExpired) {
                    OverdueDialog overdueDialog = new OverdueDialog(context, R.style.DialogTheme);
                    overdueDialog.setCanceledOnTouchOutside(true);
                    overdueDialog.show();
                } else {
                    showToast(1, 0, PageRoutes.openLivePageUrl());
                }
            }
        });
        // Registers the remove icon so that taps on it reach the child click listener below rather
        // than the row click listener.
        adapter.addChildClickViewIds(R.id.iv_live_remove);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_live_remove) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(context, "确认删除当前直播？", R.style.dialog
                            , new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean confirmed) {
                            if (confirmed) {
                                if (mPresenter != null) {
                                    // The id is read from the activity's adapter when the dialog
                                    // is confirmed, not when it was opened. The position is passed
                                    // along so the removal result can be matched to a row.
                                    mPresenter.removeLiveStatus(LiveStatusListActivity.this.adapter.getData().get(position).getId(), position);
                                }
                            }
                            // Dismissed on both answers; the presenter is only called on confirm.
                            dialog.dismiss();
                        }
                    });
                    confirmDialog.show();

                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int liveStatus = LiveStatusListActivity.this.adapter.getData().get(position).getStatus();
                int liveId = LiveStatusListActivity.this.adapter.getData().get(position).getId();
                String fromType = LiveStatusListActivity.this.adapter.getData().get(position).getFromType();
                // Status 1 opens the live page in a web view. Status 2 resumes pushing: the video
                // screen when fromType is "video", the audio screen for any other value. Status 3
                // opens LiveOverActivity with status 1 and the live id. Any other status does
                // nothing.
                switch (liveStatus) {
                    case 1:
                        showToast(1, 0, PageRoutes.openLiveUrl(liveId));
                        break;
                    case 2:
                        String livePlayerType = fromType;
                        if (livePlayerType.equals("video")) {
                            LivePushMainActivity.start(context, liveId);
                        } else {
                            AudioPushMainActivity.start(context, liveId);
                        }
                        break;
                    case 3:
                        Intent intent = new Intent(context, LiveOverActivity.class);
                        intent.putExtra("status", 1);
                        intent.putExtra("overId", liveId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData(false);
            }
        });
        // Auto load-more requests the next page as the list nears its end. Because of the next
        // line, a page that doesn't fill the screen won't trigger it.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The throttled listener limits how often repeated taps can call killMyself.
        backIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                killMyself();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this, R.style.MyDialog);
        backIcon = (ImageView) findViewById(R.id.img_back);
        editIcon = (ImageView) findViewById(R.id.iv_delete_right);
        addIcon = (ImageView) findViewById(R.id.iv_add_right);
        recyclerView = (RecyclerView) findViewById(R.id.rv_live_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_live_list);
    }

    /**
     * The isRefresh flag comes back in showLiveStatusList, where it chooses between replacing and
     * appending the adapter data.
     */
    private void requestData(boolean isRefresh) {
        mPresenter.loadLiveStatusList(pageIndex, pageSize, isRefresh);
    }

    private void refreshData() {
        // Load-more is disabled so that a next-page request can't run while page 1 is reloading.
        // showLiveStatusList and the refresh branch of showMessage turn it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        requestData(true);
    }

    /**
     * 错误信息提示
     */
    private void showErrorToast(String text) {
        // Shows the text in the failure style, then the handler dismisses the dialog 1000 ms
        // later.
        loadingDialog.show();
        loadingDialog.showStatus(text, "fail");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * 显示直播列表
     */
    @Override
    public void showLiveStatusList(LiveStatusListBean bean, boolean isRefresh) {
        // Runs for every response, including one with a null bean, so the spinner never stays on
        // after a reply.
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (null != bean) {
            liveExpired = bean.isLiveExpire();
            if (null != bean.getLiveDetailList()) {
                // A refresh replaces all rows. An empty first page clears the adapter and shows
                // the shared empty view.
                if (isRefresh) {
                    if (bean.getLiveDetailList().size() != 0) {
                        adapter.setNewInstance(bean.getLiveDetailList());
                    } else {
                        adapter.setNewInstance(null);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // A load-more page is appended after the rows already shown.
                    adapter.addData(bean.getLiveDetailList());
                }
                // With pageSize 15, a page of 15 items marks the load as complete so scrolling can
                // fetch more. A page of 7 marks the end, and no further loads happen until the
                // next refresh.
                if (bean.getLiveDetailList().size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advances even after a short or empty page. Once the end is marked, though,
                // load-more no longer requests pages.
                pageIndex++;
                // Items just added by setNewInstance or addData start without the current mode, so
                // the flag and icon are applied to all rows again.
                if (editMode) {
                    editIcon.setImageResource(R.drawable.ic_live_edit);
                    if (adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    editIcon.setImageResource(R.drawable.ic_live_delete);
                    if (adapter.getData().size() != 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getData().get(i).setEdit(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.context = this;
        initViews();
        setupRecyclerView();
        setListeners();
    }

    @Override
    public void onLiveRemoved(int pos) {
        // Drops the row at pos. If no rows are left, the adapter is reset with null data and shows
        // the empty view, matching what an empty refresh shows.
        adapter.removeAt(pos);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveStatusListComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // When a pull-to-refresh was in progress, the spinner is stopped and the load-more calls
        // match those made after a successful response. A pending load-more is marked as failed.
        if (null != refreshLayout && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (null != adapter && adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showErrorToast(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a white status bar with dark (light-mode) icons before the layout id is returned to
        // the base class.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_live_status_list;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {

    }

    //访问资源前调用
    @Override
    public Resources getResources() {
        // Runs on every resource access, so dimensions read through this activity follow
        // AutoSize's scaling.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 每次页面可见时刷新列表
     */
    @Override
    protected void onStart() {
        super.onStart();
        // This is also the first load, because initData requests no data. Returning from the push,
        // end or web screens therefore reloads from page 1.
        refreshData();
    }


}
