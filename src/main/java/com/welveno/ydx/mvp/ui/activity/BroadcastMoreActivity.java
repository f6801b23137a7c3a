/*
 * Shows a two-column, paged grid of live broadcasts. The status, type and dialog style come from
 * intent extras, and the list reloads from page one each time the activity starts. Pages of 15
 * come from the presenter through loadPage. showBroadcastMoreList wraps each entry as item type 2
 * or 1 according to liveStatus, and either replaces or appends the adapter data. Item clicks open
 * the player or request subscription details, which are then shown in one of two dialogs.
 * Subscribe and unsubscribe requests arrive as AboutMoreSubscribeEvent, and each presenter outcome
 * is rebroadcast as SubscribeMoreCallEvent.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.BroadcastSubscribeContract;
import com.welveno.ydx.di.component.DaggerBroadcastMoreComponent;
import com.welveno.ydx.mvp.presenter.BroadcastMorePresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastDataMoreAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.entity.MultiLiveHomeMore;
import com.welveno.ydx.mvp.ui.event.AboutMoreSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeMoreCallEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.MoreSubscribeDialog;
import com.welveno.ydx.mvp.ui.util.SubscribeDetailDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastMoreActivity extends BaseActivity<BroadcastMorePresenter> implements BroadcastSubscribeContract.View2 {
    private ImageView backButton;
    TextView titleText;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private BroadcastDataMoreAdapter adapter;
    private LoadingDialog loadingDialog;
    private int pageSize = 15;
    /**
     * Holds the next page to request. refreshList resets it to 1, and every non-null list result
     * advances it by one.
     */
    private int pageIndex = 1;
    private View emptyView;
    private Context context;
    /**
     * This value selects both the title and the item type given to every row. Only 1 and 2 produce
     * rows.
     */
    private int liveStatus;
    private String liveType;
    /**
     * Chooses MoreSubscribeDialog when true and SubscribeDetailDialog when false, and is also
     * passed to the adapter constructor.
     */
    private boolean fromType;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broadcast_more;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        context = this;
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        initViews();
        // Must run before initRecyclerView, which builds the adapter from fromType, and after
        // initViews, because it writes to titleText.
        initTitleFromIntent();
        initRecyclerView();
        setListeners();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBroadcastMoreComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A failure during a refresh or load-more has to stop the spinner and re-enable load-more,
        // which refreshList turned off.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The check covers a list left disabled by a refresh and a load-more still in progress.
        // loadMoreFail marks that page as failed in the adapter.
        if (adapter != null && (!adapter.getLoadMoreModule().isEnableLoadMore()
                || adapter.getLoadMoreModule().isLoading())) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreFail();
        }
        showErrorToast(message);
    }

    @Override
    public void onSubscribeSuccess() {
        EventBus.getDefault().post(new SubscribeMoreCallEvent(true));
    }

    @Override
    public void showBroadcastMoreList(List<LiveHomeMoreBean> res, boolean refresh) {
        // Any response, even a null list, stops the spinner and re-enables the load-more that
        // refreshList disabled. A null list leaves the data and pageIndex unchanged.
        refreshLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (res != null) {
            if (refresh) {
                if (res.size() == 0) {
                    // An empty first page clears the data and shows the empty layout rather than
                    // an empty grid.
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(emptyView);
                } else {
                    List<MultiLiveHomeMore> items = new ArrayList<>();
                    // If liveStatus is neither 1 nor 2, items stays empty. A refresh then installs
                    // an empty list without the empty view, and a load-more appends nothing.
                    if (liveStatus == 2) {
                        for (int i = 0; i < res.size(); i++) {
                            items.add(new MultiLiveHomeMore(2, res.get(i)));
                        }
                    } else if (liveStatus == 1) {
                        for (int i = 0; i < res.size(); i++) {
                            items.add(new MultiLiveHomeMore(1, res.get(i)));
                        }
                    }
                    adapter.setNewInstance(items);
                }
            } else {
                List<MultiLiveHomeMore> items = new ArrayList<>();
                if (liveStatus == 2) {
                    for (int i = 0; i < res.size(); i++) {
                        items.add(new MultiLiveHomeMore(2, res.get(i)));
                    }
                } else if (liveStatus == 1) {
                    for (int i = 0; i < res.size(); i++) {
                        items.add(new MultiLiveHomeMore(1, res.get(i)));
                    }
                }
                adapter.addData(items);
            }
            // A short page ends paging. For example, 9 results is fewer than 15, so loadMoreEnd is
            // called; exactly 15 keeps auto load-more active for the next page.
            if (res.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The counter advances even when the page was short or empty, so after a refresh
            // returns page 1 the next load-more asks for page 2.
            pageIndex++;
        }
    }

    @Override
    public void showBroadcastSubscribeMessage(BroadcastSubscribeMessageBean msg) {
        if (fromType){
            Dialog dialog= new MoreSubscribeDialog(context,R.style.DialogTheme, msg);
            dialog.setCanceledOnTouchOutside(true);//用户可按外部取消
            dialog.show();
        }else {
            Dialog dialog= new SubscribeDetailDialog(context,R.style.DialogTheme, msg);
            dialog.setCanceledOnTouchOutside(true);//用户可按外部取消
            dialog.show();
        }
    }

    @Override
    public void onRemoveSubscriptionSuccess() {
        EventBus.getDefault().post(new SubscribeMoreCallEvent(false));
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showErrorMessage(String msg) {
        showMessage(msg);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in initData means the list is fetched again each time the
        // activity becomes visible, for example when returning from the player.
        refreshList();
    }
    @Override
    public void hideLoading() {

    }
    @Override
    public void showLoading() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutMoreSubscribeEvent aboutLiveEvent) {
        // isSubscribe true means the item is already subscribed, so this removes the subscription;
        // otherwise it subscribes with type 2. The result comes back through
        // onRemoveSubscriptionSuccess or onSubscribeSuccess.
        if (aboutLiveEvent.isSubscribe()) {
            mPresenter.removeSubscription(aboutLiveEvent.getId());
        } else {
            mPresenter.subscribeLive(2, aboutLiveEvent.getId());
        }
    }

    private void initTitleFromIntent() {
        if (getIntent() != null) {
            liveStatus = getIntent().getIntExtra("status", 0);
            liveType = getIntent().getStringExtra("liveType");
            fromType = getIntent().getBooleanExtra("fromType", false);
        }
        if (liveStatus == 2){
            titleText.setText(getResources().getString(R.string.live_hot_ing));
        }else {
            titleText.setText(getResources().getString(R.string.live_soon));
        }
    }

    private void setListeners() {
        adapter.addChildClickViewIds(R.id.img_live_hot_more,R.id.img_live_ing_more);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The first case falls through, so tapping either icon requests the same
                // subscription details for that row's broadcast id.
                switch (view.getId()) {
                    case R.id.img_live_hot_more:
                        //订阅
                    case R.id.img_live_ing_more:
                        int liveRid = BroadcastMoreActivity.this.adapter.getData().get(position).getLiveHomeMoreBean().getId();
                        mPresenter.loadSubscribeMessage(liveRid);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int type = BroadcastMoreActivity.this.adapter.getData().get(position).getItemType();
                // Type 2 rows open the player for the broadcast id, skipping rows with no bean.
                // Every other row requests subscription details, which arrive in
                // showBroadcastSubscribeMessage.
                if (type == 2){
                    if (BroadcastMoreActivity.this.adapter.getData().get(position).getLiveHomeMoreBean() != null){
                        int liveRid = BroadcastMoreActivity.this.adapter.getData().get(position).getLiveHomeMoreBean().getId();
                        LivePlayMainActivity.start(context,liveRid);
                    }
                }else {
                    int liveRid = BroadcastMoreActivity.this.adapter.getData().get(position).getLiveHomeMoreBean().getId();
                    mPresenter.loadSubscribeMessage(liveRid);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        // 加载更多数据回调
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage(false);
            }
        });
        // Load-more fires automatically when the user scrolls to the end, but with
        // setEnableLoadMoreIfNotFullPage(false) it does not fire when the first page fails to fill
        // the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        backButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                killMyself();
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_broadcast_more);
        refreshLayout = findViewById(R.id.swipeLayout_broadcast_more);
    }

    private void initRecyclerView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_live_layout,null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BroadcastDataMoreAdapter(fromType);
        recyclerView.setAdapter(adapter);
    }

    private void refreshList() {

        if (adapter != null) {
            // Load-more is switched off while page one is being fetched, so a scroll-triggered
            // load cannot run against the pageIndex this method resets. It is switched back on in
            // showBroadcastMoreList or showMessage.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        pageIndex = 1;
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        // Relies on mPresenter having been injected in setupActivityComponent; unlike BindPhoneActivity, this call does no null
        // check.
        mPresenter.loadBroadcastMore(liveStatus,liveType,pageIndex,pageSize,refresh);
    }

    private void showErrorToast(String msg) {
        // Reuses the single loadingDialog with the "fail" flag and closes it after 1000 ms. It
        // does nothing else, such as retrying.
        loadingDialog.show();
        loadingDialog.showStatus(msg,"fail");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

}
