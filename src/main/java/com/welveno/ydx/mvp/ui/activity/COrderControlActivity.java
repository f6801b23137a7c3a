/*
 * Shows the order-management screen: four order lists in a ViewPager under a tab strip, with the
 * tab strip and the pager kept in step. initData colours the status bar and then builds the views,
 * and the back button closes the screen. Choosing a tab moves the pager, and swiping a page moves
 * the selected tab, so tab positions and page indexes must refer to the same four pages. The pager
 * adapter gets a title list and a matching integer list, one entry per page.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.COrderControlContract;
import com.welveno.ydx.di.component.COrderControlComponentImpl;
import com.welveno.ydx.mvp.presenter.COrderControlPresenter;
import com.welveno.ydx.mvp.ui.adapter.COrderListPagerAdapter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * C端订单管理
 */

public class COrderControlActivity extends BaseActivity<COrderControlPresenter> implements COrderControlContract.View {

    private ImageView backImage;
    private ImageView rightImage;
    private TextView titleView;

    private CommonTabLayout tabLayout;
    private ViewPager  viewPager;
    /**
     * Tab strip titles. Their count sets the number of tabs, which must equal the four pages given
     * to the adapter below, because tab positions are used directly as page indexes.
     */
    private String[] tabTitles = {"\u5168 \u90e8", "\u672a\u6838\u9500", "\u5df2\u6838\u9500", "\u5931\u6548"};
    private ArrayList<CustomTabEntity> tabEntities;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_c_order_control;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component from the app-wide component, passing this activity to
        // module(), and injects its dependencies.
        COrderControlComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);

        // Calls the private no-argument initView, not the overridden initView(Bundle) that only
        // returns the layout id.
        initView();
    }

    private void initView() {

        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("\u8ba2\u5355\u7ba1\u7406");
        rightImage = (ImageView) findViewById(R.id.iv_title_right);
        rightImage.setVisibility(View.GONE);

        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp);

        //4个页面的标题与参数
        List<String> titles = new ArrayList<>();
        titles.add("\u5168 \u90e8");
        titles.add("\u672a\u6838\u9500");
        titles.add("\u5df2\u6838\u9500");
        titles.add("\u5931\u6548");
        // Per-page parameters, index-aligned with titles: page i receives the value i, so the four
        // pages get 0, 1, 2 and 3.
        List<Integer> integers = new ArrayList<>();
        integers.add(0);
        integers.add(1);
        integers.add(2);
        integers.add(3);

        tabEntities= new ArrayList<>();
        // Tab entities are built from the tabTitles field, not from the local titles list; both
        // hold the same strings in the same order.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new SubscribeTabBean(tabTitles[i]));
        }

        tabLayout.setTabData(tabEntities);

        //选中监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab to page direction of the two-way sync; the page listener below handles the
                // reverse.
                viewPager.setCurrentItem(position);
            }
        });

        //滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab direction, so a swipe also highlights the matching tab.
                tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //创建适配器
        COrderListPagerAdapter pagerAdapter = new COrderListPagerAdapter(getSupportFragmentManager(), titles, integers);
        // The adapter uses the activity's support FragmentManager, so the page fragments belong to
        // this activity.
        viewPager.setAdapter(pagerAdapter);
        //默认打开第一页
        viewPager.setCurrentItem(0);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        // Back button and presenter both close the screen through this method.
        finish();
    }
}
