/*
 * Pages through the merchant's goods with pull-to-refresh and load-more, and lets each row be
 * edited, deleted or switched between two listing states. The page counter is shared: refresh
 * resets it to 1, every delivered page moves it forward, and load-more asks for its current value.
 * Adding or editing goods opens YCAddGoodsActivity. Coming back from it runs onStart, which
 * reloads from page one.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.di.component.GoodsControlComponent2;
import com.welveno.ydx.mvp.presenter.GoodsControlPresenter;
import com.welveno.ydx.mvp.ui.adapter.GoodsControlAdapter;
import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;
import com.welveno.ydx.mvp.ui.entity.GoodsSubmitType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 商品管理：分页列表；标题栏可添加新商品；待提交/审核拒绝的商品可删除、编辑，已上架/已下架的可下架/上架
 */
public class GoodsControlActivity extends BaseActivity<GoodsControlPresenter> implements GoodsContract.GoodsView {
    /**
     * The page size also decides when paging ends: a page shorter than this means there is no more
     * data.
     */
    private static final int PAGE_SIZE = 10;
    private GoodsControlAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Next page to request; it starts at 1.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GoodsControlComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_control;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("商品管理");
        findViewById(R.id.tv_add_goods).setOnClickListener(v -> launchActivity(new Intent(this, YCAddGoodsActivity.class)));
        refreshLayout = findViewById(R.id.swipeLayout);
        refreshLayout.setOnRefreshListener(this::refresh);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsControlAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more asks for the counter's current page with the flag that makes showGoodsControl
        // append instead of replace.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.loadGoodsControl(page, PAGE_SIZE, true));
        // tv_delete works either as delete or as the status toggle, depending on the row's status.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            GoodsControlBean.ShopsBean bean = adapter.getData().get(position);
            if (view.getId() == R.id.tv_edit) {
                // The shopId extra tells YCAddGoodsActivity which goods to edit; the add button
                // above passes none.
                launchActivity(new Intent(this, YCAddGoodsActivity.class).putExtra("shopId", bean.getId()));
            } else if (bean.getStatus() == 2 || bean.getStatus() == 4) {
                // Status 2 is switched to 4 and 4 to 2. The position is passed along, but
                // showGoodsStatus reloads the whole list instead of updating that row.
                mPresenter.updateGoodsStatus2(bean.getId(), bean.getStatus() == 2 ? 4 : 2, position);
            } else {
                // Every other status goes to deletion; the row is removed only when the presenter
                // calls onGoodsDeleted.
                mPresenter.deleteGoods2(bean.getId(), position);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start keeps the list current after returning from the add or edit
        // screen.
        refresh();
    }

    private void refresh() {
        // Resetting first means the next load-more after this refresh asks for page 2.
        page = 1;
        mPresenter.loadGoodsControl(page, PAGE_SIZE, false);
    }

    @Override
    public void showGoodsControl(GoodsControlBean goodsControlBean, boolean isLoadMore) {
        // Stops the refresh spinner whichever path delivered the data.
        refreshLayout.setRefreshing(false);
        if (isLoadMore) {
            adapter.addData(goodsControlBean.getShops());
        } else {
            adapter.setNewInstance(goodsControlBean.getShops());
        }
        // With 10 per page, 7 rows end paging at once, while exactly 10 rows allow one more
        // request, which may return an empty page and end it then.
        if (goodsControlBean.getShops().size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after both refresh and load-more, so after a refresh of page 1 the counter is 2.
        page++;
    }

    @Override
    public void showGoodsStatus(GoodsSubmitType goodsSubmitType, int position) {
        refresh();
    }

    @Override
    public void onGoodsDeleted(int position) {
        // Removing by position shifts later rows up, so positions captured before the deletion no
        // longer match those rows.
        adapter.removeAt(position);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Also stops the spinner, so a failed load does not leave it spinning.
        refreshLayout.setRefreshing(false);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
