/*
 * Hosts three titled tabs over a ViewPager whose pages come from
 * GrowthStudentArchivesPagerAdapter. The adapter is given the titles and the integers 0 to 2.
 * initData runs initViews before initTabs, because initTabs uses the tab strip and pager that
 * initViews finds. The two listeners in initTabs keep the SlidingTabLayout and the ViewPager on
 * the same position in both directions. Each change calls updateTabStyle so that the selected
 * title is larger and bold.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractA;
import com.welveno.ydx.di.component.DaggerGrowthStudentArchivesComponent;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter;
import com.welveno.ydx.mvp.ui.adapter.GrowthStudentArchivesPagerAdapter;
import com.welveno.ydx.mvp.ui.entity.CourseTabBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长服务部分 已批卷/待批卷列表
 */

public class GrowthStudentArchivesFragment extends BaseFragment<GrowthStudentArchivesPresenter> implements ReservedContractA.ReservedContractAView {


    private View rootView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGrowthStudentArchivesComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_growth_student_archives, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initTabs();
        setListeners();
    }

    private void initViews() {
        tabLayout = rootView.findViewById(R.id.tab_common);
        viewPager = rootView.findViewById(R.id.vp);
    }

    public static GrowthStudentArchivesFragment newInstance() {
        return new GrowthStudentArchivesFragment();
    }

    /**
     * Builds the titles and page values, attaches the adapter, links the tab strip to the pager
     * and registers the sync listeners.
     */
    private void initTabs(){
        // 构建标题列表
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("已批卷");
        tabTitles.add("待批卷");

        // 构建 Fragment 列表
        List<Integer> fragmentList = new ArrayList<>();
        // Entry i goes with title i, so this list and tabTitles must keep the same length and
        // order.
        fragmentList.add(0);
        fragmentList.add(1);
        fragmentList.add(2);

        // 构建 TabItem 列表
        ArrayList<CourseTabBean> tabItems = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            tabItems.add(new CourseTabBean(tabTitles.get(i)));
        }

        // 设置 ViewPager 适配器
        GrowthStudentArchivesPagerAdapter adapter = new GrowthStudentArchivesPagerAdapter(
                getChildFragmentManager(), tabTitles, fragmentList
        );
        // Child fragments created by this adapter are owned through getChildFragmentManager, so
        // they belong to this fragment rather than to the activity.
        viewPager.setAdapter(adapter);
        // 默认选中第一个
        viewPager.setCurrentItem(0);

        // 关联 ViewPager 和 SlidingTabLayout
        tabLayout.setViewPager(viewPager);

        // 初始化样式
        updateTabStyle(0);

        // 添加 Tab 切换监听器
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching pages here also fires onPageSelected below whenever the position
                // changes, so the style is applied twice with the same result.
                viewPager.setCurrentItem(position);
                updateTabStyle(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // 添加 ViewPager 滑动监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab indicator to match.
                tabLayout.setCurrentTab(position);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 更新 Tab 样式（选中/未选中）
     */
    private void updateTabStyle(int position) {
        // The count of 3 is fixed. Adding or removing a tab means this loop must change too, or
        // tabs get skipped or getTitleView(i) asks for a tab that does not exist.
        for (int i = 0; i < 3; i++) {
            TextView tabView = tabLayout.getTitleView(i);
            if (position == i) {
                tabView.setTextSize(16);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabView.setTextSize(14);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    private void setListeners() {


    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

}
