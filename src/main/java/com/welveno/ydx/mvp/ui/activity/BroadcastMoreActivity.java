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

import com.blankj.utilcode.util.f_2;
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

/**
 * Paged grid of broadcasts filtered by the "status" and "liveType" intent extras; status 2 shows
 * the live-now title and any other value the upcoming title.
 */
public class BroadcastMoreActivity extends BaseActivity<BroadcastMorePresenter> implements BroadcastSubscribeContract.View2 {
    private ImageView backButton;
    TextView titleText;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private BroadcastDataMoreAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Page size is also the end-of-list threshold: a page shorter than 15 marks loading complete.
     */
    private int pageSize = 15;
    private int pageIndex = 1;
    private View emptyView;
    private Context context;
    private int liveStatus;
    private String liveType;
    private boolean fromType;


    @Override
    public int d1(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_broadcast_more;
    }

    @Override
    public void D0(@NonNull Intent intent) {
        com.jess.arms.d.i.i(intent);
        com.jess.arms.d.a_2.G(intent);
    }

    @Override
    public void L(@Nullable Bundle savedInstanceState) {
        context = this;
        f_2.D(this, getResources().getColor(R.color.white));
        f_2.L(this, true);
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        initViews();
        initTitleFromIntent();
        initRecyclerView();
        setListeners();
    }

    @Override
    public void W0(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerBroadcastMoreComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void c0(@NonNull String message) {
        // A failure during pull-to-refresh has to stop the spinner and re-enable load-more, which
        // refreshList turned off.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            adapter.k0().H(true);
            adapter.k0().D();
        }
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        EventBus.getDefault().post(new SubscribeMoreCallEvent(true));
    }

    @Override
    public void showBroadcastMoreList(List<LiveHomeMoreBean> res, boolean refresh) {
        // Refresh and load-more both land here, so the spinner is cleared and load-more re-enabled
        // on every response.
        refreshLayout.setRefreshing(false);
        adapter.k0().H(true);
        if (res != null) {
            if (refresh) {
                // An empty first page clears the data and shows the empty layout.
                if (res.size() == 0) {
                    adapter.p1(null);
                    adapter.b1(emptyView);
                } else {
                    List<MultiLiveHomeMore> items = new ArrayList<>();
                    // Item type mirrors liveStatus, so only 1 and 2 produce rows; any other status
                    // yields an empty list even when res has entries.
                    if (liveStatus == 2) {
                        for (int i = 0; i < res.size(); i++) {
                            items.add(new MultiLiveHomeMore(2, res.get(i)));
                        }
                    } else if (liveStatus == 1) {
                        for (int i = 0; i < res.size(); i++) {
                            items.add(new MultiLiveHomeMore(1, res.get(i)));
                        }
                    }
                    adapter.p1(items);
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
                adapter.u(items);
            }
            // Example: 15 items keeps load-more open, while 7 items ends paging.
            if (res.size() < pageSize) {
                adapter.k0().A();
            } else {
                adapter.k0().z();
            }
            // pageIndex only advances on a non-null response, so a failed request retries the same
            // page.
            pageIndex++;
        }
    }

    @Override
    public void showBroadcastSubscribeMessage(BroadcastSubscribeMessageBean msg) {
        // "fromType" picks the dialog variant; the same flag also configures the adapter.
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
    public void hideLoading() {
        EventBus.getDefault().post(new SubscribeMoreCallEvent(false));
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public void h1() {
        finish();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 1 each time the screen becomes visible, including on return from
        // another activity.
        refreshList();
    }
    @Override
    public void j1() {

    }
    @Override
    public void q1() {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutMoreSubscribeEvent aboutLiveEvent) {
        if (aboutLiveEvent.isSubscribe()) {
            // Toggle: an already subscribed item is unsubscribed, otherwise subscribeLive is
            // called with 2 and the id.
            c.removeSubscription(aboutLiveEvent.getId());
        } else {
            c.subscribeLive(2, aboutLiveEvent.getId());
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
        adapter.p(R.id.img_live_hot_more,R.id.img_live_ing_more);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.f.e_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_live_hot_more:
                        //订阅
                    case R.id.img_live_ing_more:
                        int liveRid = BroadcastMoreActivity.this.adapter.Q().get(position).getLiveHomeMoreBean().getId();
                        c.loadSubscribeMessage(liveRid);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.f.g_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type 2 rows open the player; other rows load the subscription details, and that
                // path assumes getLiveHomeMoreBean() is non-null.
                int type = BroadcastMoreActivity.this.adapter.Q().get(position).getItemType();
                if (type == 2){
                    if (BroadcastMoreActivity.this.adapter.Q().get(position).getLiveHomeMoreBean() != null){
                        int liveRid = BroadcastMoreActivity.this.adapter.Q().get(position).getLiveHomeMoreBean().getId();
                        LivePlayMainActivity.start(context,liveRid);
                    }
                }else {
                    int liveRid = BroadcastMoreActivity.this.adapter.Q().get(position).getLiveHomeMoreBean().getId();
                    c.loadSubscribeMessage(liveRid);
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
        adapter.k0().setOnLoadMoreListener(new com.chad.library.adapter.base.f.k() {
            @Override
            public void a() {
                loadPage(false);
            }
        });
        adapter.k0().G(true);
        adapter.k0().J(false);
        backButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                h1();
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
        // Must run after initTitleFromIntent, because the adapter is built with fromType.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_live_layout,null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BroadcastDataMoreAdapter(fromType);
        recyclerView.setAdapter(adapter);
    }

    private void refreshList() {

        if (adapter != null) {
            // Load-more is turned off during a refresh so a page-2 request cannot race the reset
            // to page 1.
            adapter.k0().H(false);
        }
        pageIndex = 1;
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        // Relies on c having been injected in W0; unlike BindPhoneActivity, this call does no null
        // check.
        c.loadBroadcastMore(liveStatus,liveType,pageIndex,pageSize,refresh);
    }

    private void showErrorToast(String msg) {
        // Reuses the loading dialog as a 1 s failure notice.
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
