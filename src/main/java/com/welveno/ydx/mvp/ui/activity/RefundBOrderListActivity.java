/*
 * Hosts the refund order screen: two tabs backed by a ViewPager, the first showing
 * WaitingApplyFragment and the second OverApplyFragment. Tapping a tab moves the pager and swiping
 * the pager moves the tab, and both paths record currentTab. Tapping the search bar opens an
 * OrderSearchDialog tagged "bSale". A SearchCodeEvent of that type then launches
 * OrderSearchActivity with the event's code and a status derived from the current tab.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractB;
import com.welveno.ydx.di.component.DaggerRefundBOrderListComponent;
import com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.event.SearchCodeEvent;
import com.welveno.ydx.mvp.ui.fragment.OverApplyFragment;
import com.welveno.ydx.mvp.ui.fragment.WaitingApplyFragment;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.OrderSearchDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundBOrderListActivity extends BaseActivity<RefundBOrderListPresenter> implements ReservedContractB.ReservedContractBView {
    private InputMethodManager inputMethodManager;
    private Context context;
    private TextView titleText;
    private ImageView backButton;
    private ImageView titleRightIcon;
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    private LoadingDialog loadingDialog;
    private LinearLayout searchLayout;
    /**
     * Titles are matched to fragments by index, so this order must follow the order in which
     * initViews adds the fragments.
     */
    private String[] tabTitles = {"待审核", "已审核"};
    private ArrayList<Fragment> fragments;
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities;
    //当前选中的Tab位置
    private int currentTab;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_b_order_list;
    }

    private void setupStatusBar(){
        // Also saves the context used later by the search dialog and the event handler, which is
        // why initData calls this first.
        context = this;
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
    }

    private void setupSearchClick(){
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "bSale" tag given here is the value messageWriteCodeEventBus checks on
                // incoming events.
                Dialog dialog = new OrderSearchDialog(context, R.style.DialogTheme, "bSale");
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
    }

    private void initViews(){
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        loadingDialog = new LoadingDialog(this,R.style.MyDialog);
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        titleText = findViewById(R.id.tv_title);
        titleText.setText("订单售后");
        titleRightIcon = findViewById(R.id.iv_title_right);
        titleRightIcon.setVisibility(View.GONE);
        searchLayout = findViewById(R.id.ll_search);
        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
        fragments.add(WaitingApplyFragment.newInstance());
        fragments.add(OverApplyFragment.newInstance());
        // Builds one tab entry per title. The tab layout and the pager both end up with two
        // entries, so their indices line up.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new SubscribeTabBean(tabTitles[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Both listeners set currentTab, so it follows the visible page whether the user
                // taps a tab or swipes.
                viewPager.setCurrentItem(position);
                currentTab = position;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter reads fragments and tabTitles, so both must be filled before it is attached.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Starts on the first tab, which matches currentTab's default of 0.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupStatusBar();
        initViews();
        setupSearchClick();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerRefundBOrderListComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageWriteCodeEventBus(SearchCodeEvent event) {
        String searchContent = event.getCode();
        //状态值从1开始，Tab索引从0开始
        int status = currentTab + 1;
        if (event.getType().equals("bSale")){
            OrderSearchActivity.start(context,"bSale", searchContent, status);
        }
    }

    /**
     * Serves the fragments held in the fragments list. Count and items come from that list, and
     * each title comes from tabTitles at the same index.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
