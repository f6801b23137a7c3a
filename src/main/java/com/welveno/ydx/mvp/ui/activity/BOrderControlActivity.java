/*
 * Shows a merchant's orders in four swipeable pages, one per order status, with a tab strip kept
 * in step with the pager and a search button in the title bar. Tapping a tab moves the pager, and
 * swiping a page moves the tab, so either control can drive the other. The search dialog answers
 * through a SearchCodeEvent. The page on screen at that moment supplies the status passed on to
 * the results screen.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractE;
import com.welveno.ydx.di.component.DaggerBOrderControlComponent;
import com.welveno.ydx.mvp.presenter.BOrderControlPresenter;
import com.welveno.ydx.mvp.ui.adapter.BOrderListPagerAdapter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.event.SearchCodeEvent;
import com.welveno.ydx.mvp.ui.util.OrderSearchDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * B端订单管理：全部 / 未核销 / 已核销 / 失效，每页一个 BOrderListFragmentFragment（参数为订单状态）；
 * 标题栏的搜索打开 OrderSearchDialog（类型 "b"），结果页 OrderSearchActivity 按当前页的订单状态搜索
 */
public class BOrderControlActivity extends BaseActivity<BOrderControlPresenter> implements ReservedContractE.ReservedContractEView {

    private CommonTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_c_order_control;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBOrderControlComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("订单管理");
        findViewById(R.id.iv_title_right).setOnClickListener(v -> {
            // The "b" type comes back in the SearchCodeEvent and is what onSearchCode checks, so
            // both strings must change together.
            Dialog dialog = new OrderSearchDialog(this, R.style.DialogTheme, "b");
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);

        // Tab labels and pager titles both come from this one list, so tab i and page i always
        // line up; its order must match the status list given to the adapter below.
        List<String> titles = Arrays.asList("全 部", "未核销", "已核销", "失效");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new SubscribeTabBean(title));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab only moves the pager; reselecting the tab already shown does
                // nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);
            }
        });
        // Page i gets status i here; for example, the third page ("已核销") lists status 2.
        // onSearchCode relies on this index-equals-status mapping.
        viewPager.setAdapter(new BOrderListPagerAdapter(getSupportFragmentManager(), titles, Arrays.asList(0, 1, 2, 3)));
    }

    /** The dialog's answer for type "b": page i lists order status i, so the current page is the status searched. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchCode(SearchCodeEvent event) {
        // Events with any other type are ignored, so a search dialog of another type does not open
        // this screen's results.
        if (event.getType().equals("b")) {
            // The current item is read when the event arrives, so switching pages while the dialog
            // is open changes the status searched.
            OrderSearchActivity.start(this, "b", event.getCode(), viewPager.getCurrentItem());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
