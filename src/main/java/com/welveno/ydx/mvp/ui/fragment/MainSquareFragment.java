/*
 * Shows a paged, two-column staggered feed of square posts and reacts to a presenter that delivers
 * pages, like results and errors. Loads start from initData, from becoming visible, from resuming
 * after a stop, from pull-to-refresh, from the error layout and from scrolling near the end; all
 * but the last two go through loadIfVisible, which checks the viewReady, userVisible, canLoad and
 * errorShown flags. Each successful page clears the error layout, stores the author status and
 * paid flag used by the add button, and advances pageIndex. A network-error event swaps the
 * content for an error layout, and the unread-message watcher switches the message icon.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.SquarePraiseContract;
import com.welveno.ydx.di.component.DaggerMainSquareComponent;
import com.welveno.ydx.mvp.presenter.MainSquarePresenter;
import com.welveno.ydx.mvp.ui.activity.MyMessageActivity;
import com.welveno.ydx.mvp.ui.adapter.MainSquareDataAdapter;
import com.welveno.ydx.mvp.ui.entity.SquareListEntity;
import com.welveno.ydx.mvp.ui.entity.SquarePraiseBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSquareFragment extends BaseFragment<MainSquarePresenter> implements SquarePraiseContract.View2, ConversationManagerKit.MessageUnreadWatcher {

    private View rootView;
    private ImageView addButton;
    private LinearLayout topLayout;
    private SwipeRefreshLayout refreshLayout;
    private ImageView messageButton;
    private RecyclerView squareList;
    private RelativeLayout errorLayout;
    private TextView errorText;
    private ImageView errorIcon;
    private MainSquareDataAdapter adapter;

    /**
     * Starts true so the first loadIfVisible in initData can run before any visibility callback
     * arrives.
     */
    protected boolean userVisible = true; //对用户是否可见
    private int pageSize = 15;
    /**
     * One-based number of the next page to request; reset to 1 on refresh and increased after each
     * delivered page.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until the first page arrives, so the add button opens the apply page before then.
     */
    private int authStatus; //权限判断
    private boolean isPay;      //付费
    private boolean viewReady;//view是否已经加载就绪
    /**
     * Cleared by each delivered page and set again in onStop, so after a load the page is fetched
     * again only after a stop or while an error is shown.
     */
    private boolean canLoad = true;//是否能够加载
    /**
     * Lets loadIfVisible retry while an error layout is visible, even when canLoad is false.
     */
    private boolean errorShown = false;
    /**
     * Set in onStop and never cleared here, so every resume after the first stop triggers a
     * refresh.
     */
    private boolean wasStopped = false;

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner only when it is running; safe to call before views exist.
     */
    private void hideRefreshing() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Status 1 shows the content, 2 and 4 show the network-error layout, 3 shows the service-error
     * layout, and any other value changes nothing.
     */
    private void showStatus(int status, String subTip) {
        switch (status) {
            case 1:
                errorShown = false;
                //刷新成功, 隐藏ErrorLayout, 显示ContentLayout
                topLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                errorShown = true;
                //显示网络错误布局
                showErrorView(true, subTip);
                break;
            case 3:
                errorShown = true;
                //显示服务错误布局
                showErrorView(false, subTip);
                break;
            default:
                break;
        }
    }

    // 页面跳转
    private void openRoute(int openType, int indexPage, String videoType) {
        WebViewLauncher.openWebView(getActivity(), openType, indexPage, videoType);
    }

    //添加列表数据
    @Override
    public void showSquareList(SquareListEntity squareListEntity, boolean isRefresh) {
        // Blocks repeat loads from visibility changes until the next stop or error.
        canLoad = false;
        hideRefreshing();
        showStatus(1, "");

        if (squareListEntity != null) {

            authStatus = squareListEntity.getAuthStatus();
            isPay = squareListEntity.isPay();

            if (squareListEntity.getRecords() != null) {
                List<SquareListEntity.RecordsBean> list = squareListEntity.getRecords();

                // A refresh that returns an empty list keeps the current items rather than
                // clearing them.
                if (isRefresh) {
                    if (list.size() != 0) {
                        adapter.setNewInstance(list);
                    }
                } else {
                    adapter.addData(list);
                }
                //数据全部加载完毕
                if (list.size() < pageSize) {
                    // With pageSize 15, a page of 10 records ends load-more, while a page of
                    // exactly 15 completes it so the next page can be requested.
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    //成功获取更多数据
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                // After a refresh sets pageIndex to 1, this makes it 2, so the next load-more asks
                // for page 2.
                pageIndex++;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The text is not shown; only the refresh spinner is stopped.
        hideRefreshing();
    }

    @Override
    public void showPraiseResult(SquarePraiseBean squarePraiseBean, boolean praiseStatus, int index) {
        // The index is the adapter position passed to doPraise, so the item list must not have
        // been replaced in between; the like flag is true only when the returned status is "like".
        adapter.getData().get(index).setHotCount(squarePraiseBean.getGcHotCount());
        if ("like".equals(squarePraiseBean.getData().getStatus()))
            adapter.getData().get(index).setLike(true);
        else
            adapter.getData().get(index).setLike(false);
        // Rebinds every item, not just the one at index.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void initAdapter() {
        adapter = new MainSquareDataAdapter();
        squareList.setAdapter(adapter);
    }

    private void initListeners() {
        // Tapping the error layout forces a first-page reload; it passes the loadIfVisible checks
        // because errorShown is true while that layout is visible.
        errorLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                loadIfVisible(true);
            }
        });

        messageButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 跳转消息中心页面

                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage(true);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Reads the id from this fragment's adapter field, not the listener parameter, to
                // open the detail page for the tapped post.
                int gcId = MainSquareFragment.this.adapter.getData().get(position).getId();
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.teacherPlazaDetailUrl(gcId));
            }
        });

        // 监听点赞和点击头像
        adapter.addChildClickViewIds(R.id.iv_head, R.id.ll_praise);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_head:
                        // A tap on the avatar opens the author's page, using the member id of that
                        // row.
                        int memberId = MainSquareFragment.this.adapter.getData().get(position).getMemberInfo().getId();
                        WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.concernContentUrl(memberId));
                        break;
                    case R.id.ll_praise:
                        //点赞
                        boolean isPrise = MainSquareFragment.this.adapter.getData().get(position).isLike();
                        // Sends the current like state and the row position, so showPraiseResult
                        // can update that same row when the result comes back.
                        int gcId = MainSquareFragment.this.adapter.getData().get(position).getId();
                        if (null != mPresenter) {
                            mPresenter.doPraise("gc", gcId, isPrise, position);
                        }

                        break;
                }
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestPage(false);
            }
        });
        // Load-more fires on its own near the list end, but not while the first page does not fill
        // the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // 根据认证状态和付费情况跳转
        addButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Statuses 0, 1 and 3 always open the apply page; 2 and 4 open the add-video page
                // only when paid; 5 opens the pay page only when paid; any other status does
                // nothing.
                switch (authStatus) {
                    case 0:
                    case 1:
                        openRoute(1, 0, "/pages/live/applyIndex");
                        break;
                    case 2:
                        if (isPay)
                            openRoute(1, 0, PageRoutes.addVideoUrl());
                        else
                            openRoute(1, 0, "/pages/live/applyIndex");
                        break;
                    case 3:
                        openRoute(1, 0, "/pages/live/applyIndex");
                        break;
                    case 4:
                        if (isPay)
                            openRoute(1, 0, PageRoutes.addVideoUrl());
                        else
                            openRoute(1, 0, "/pages/live/applyIndex");
                        break;
                    case 5:
                        if (isPay)
                            openRoute(1, 0, "/pages/live/pay");
                        else
                            openRoute(1, 0, "/pages/live/applyIndex");
                        break;
                }
            }
        });

    }

    private void initViews() {
        addButton = rootView.findViewById(R.id.iv_add);
        messageButton = rootView.findViewById(R.id.iv_message);
        squareList = rootView.findViewById(R.id.rv_square);
        topLayout = rootView.findViewById(R.id.ll_top);

        refreshLayout = rootView.findViewById(R.id.swipeLayout);
        errorLayout = rootView.findViewById(R.id.rl_error_top);
        errorText = rootView.findViewById(R.id.tv_error_tip);
        errorIcon = rootView.findViewById(R.id.iv_error_icon);
        // From here on loadIfVisible may issue requests.
        viewReady = true;//视图已经准备就绪

        //列表区域初始化
        squareList.setHasFixedSize(true);
        // Two vertical columns; with GAP_HANDLING_NONE, items are not moved between columns to
        // fill gaps.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置不需要交换位置
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        squareList.setLayoutManager(layoutManager);
        squareList.addItemDecoration(new SpaceItemDecoration());

        squareList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态变化时重新分配 span
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Recomputes which column each item uses whenever the scroll state changes.
                layoutManager.invalidateSpanAssignments();
            }
        });


        // 注册未读消息监听
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    /**
     * Gives every item the same padding on all four sides, so adjacent items are separated by
     * twice that space.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Looked up from resources on each call, not cached.
            int space = getResources().getDimensionPixelSize(R.dimen.btn_padding_right_half);
            outRect.set(space, space, space, space);
        }
    }

    public static MainSquareFragment newInstance() {
        return new MainSquareFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainSquareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_square, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound first so viewReady is true; the first request goes out before the
        // adapter is created, so showSquareList must not run until initAdapter has set it.
        initViews();
        loadIfVisible(true);

        initAdapter();
        initListeners();
    }

    /**
     * 加载列表
     */
    private void requestPage(boolean isRefresh) {
        // A refresh restarts at page 1; a load-more sends the pageIndex already advanced by the
        // previous page.
        if (isRefresh) {
            pageIndex = 1;
        }
        if (null != mPresenter) {
            mPresenter.loadSquareList(pageIndex, pageSize, isRefresh);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before initData have no effect, because loadIfVisible checks
        // viewReady.
        if (getUserVisibleHint()) {
            userVisible = true;
            onBecomeVisible();
        } else {
            userVisible = false;
            onBecomeHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, when initData has just loaded; later resumes reload from page 1.
        if (wasStopped) {
            loadIfVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables loading so the next resume or visibility change refetches the list.
        wasStopped = true;
        canLoad = true;
    }

    /**
     * 设置用户可见，判断加载条件
     *
     * @param forceRefresh 是否从第一页重新加载
     */
    private void loadIfVisible(boolean forceRefresh) {
        // Needs bound views, a visible fragment, and either loading re-enabled or an error on
        // screen; forceRefresh also restarts at page 1.
        if (viewReady && userVisible) {//访问界面且可见，
            if (canLoad || errorShown) {
                if (forceRefresh) {
                    pageIndex = 1;
                }
                if (null != mPresenter) {
                    mPresenter.loadSquareList(pageIndex, pageSize, forceRefresh);
                }
            }
        }
    }

    protected void onBecomeVisible() {
        loadIfVisible(true);
    }

    protected void onBecomeHidden() {

    }

    /**
     * Hides the top content area, shows the error layout with the given tip, and picks the network
     * or service icon.
     */
    private void showErrorView(boolean isNetError, String subTip) {
        topLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(subTip);
        errorIcon.setBackgroundResource(isNetError ? R.drawable.iv_net_error : R.drawable.iv_service_error);
    }

    //网络断开事件并处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent aboutNetEvent) {
        // Marks the error as shown, so a tap on the error layout can reload.
        showStatus(2, "诶呀！ 网络好像出了点问题");
    }

    //服务器错误事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent aboutServiceEvent) {
    }

    /**
     * 底部未读消息提示
     *
     * @param count 未读消息数
     */
    @Override
    public void updateUnread(int count) {
        // Any positive count shows the red-dot icon; zero or a negative count shows the plain one.
        if (count > 0) {
            messageButton.setImageResource(R.drawable.ic_message_tip_blod_red);
        } else {
            messageButton.setImageResource(R.drawable.ic_message_tip_blod);
        }
    }
}
