/*
 * Two-tab teacher screen that holds an art-test fragment and a growth-archive fragment in a
 * ViewPager driven by a bottom navigation bar. The selection listener maps menu ids to pages
 * through tabIndexMap. It remembers the last index it handled and skips repeats. On a new tab it
 * sets the pink status bar for the first page and a transparent one for the second. Page swipes
 * move the navigation highlight, and each onKeyDown copies the "first_token" preference into
 * "token".
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractF;
import com.welveno.ydx.di.component.DaggerTeacherAccountComponent;
import com.welveno.ydx.mvp.presenter.TeacherAccountPresenter;
import com.welveno.ydx.mvp.ui.adapter.ViewPagerAdapter;
import com.welveno.ydx.mvp.ui.fragment.ArtTeacherTestFragment;
import com.welveno.ydx.mvp.ui.fragment.GrowthTeacherArchivesFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.view.BottomNavigationViewEx;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class TeacherAccountActivity extends BaseActivity<TeacherAccountPresenter>
        implements ReservedContractF.ReservedContractFView {

    private ViewPager viewPager;
    private BottomNavigationViewEx bottomNav;

    private SparseIntArray tabIndexMap;

    private List<Fragment> fragments;

    private ViewPagerAdapter pagerAdapter;

    private void initStatusBarTransparent() {
        // Transparent bar with light icons for the second page.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        BarUtils.setStatusBarLightMode(this, false);
    }

    private void initStatusBarPink() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_FFFF206B));
        BarUtils.setStatusBarLightMode(this, false);
    }

    private void initViewPager() {

        fragments = new ArrayList<>(2);
        // Menu id to page index; an id missing from the map reads as 0 and selects the first page.
        tabIndexMap = new SparseIntArray(2);
        fragments.add(ArtTeacherTestFragment.newInstance());
        fragments.add(GrowthTeacherArchivesFragment.newInstance());

        tabIndexMap.put(R.id.i_art, 0);
        tabIndexMap.put(R.id.i_growth, 1);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);

        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Starts at -1 so the first selection, whichever tab it is, always sets the page and
            // the status bar.
            private int currentIndex = -1;

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int index = tabIndexMap.get(item.getItemId());
                if (currentIndex != index) {
                    currentIndex = index;
                    viewPager.setCurrentItem(currentIndex);
                    // Page 0 gets the pink bar and any other index the transparent one.
                    if(currentIndex == 0){
                        initStatusBarPink();
                    }else{
                        initStatusBarTransparent();
                    }
                }
                return true;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the navigation highlight in step with pages reached by swiping.
                bottomNav.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initViews() {
        // Must run before initViewPager, which uses both views.
        viewPager = findViewById(R.id.vp_main);
        bottomNav = findViewById(R.id.bnv_main);
        // Shifting mode, item animation and icon tinting are turned off, so the menu icons keep
        // their own colours.
        bottomNav.enableItemShiftingMode(false);
        bottomNav.enableShiftingMode(false);
        bottomNav.enableAnimation(false);
        bottomNav.setItemIconTintList(null);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_account;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built with this activity as the teacher account module and injects the
        // presenter.
        DaggerTeacherAccountComponent
                .builder()
                .appComponent(appComponent)
                .teacherAccountModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts pink to match page 0, which the pager shows first.
        initStatusBarPink();
        initViews();
        initViewPager();
        bindListeners();
    }

    private void bindListeners() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only Back, before the default key handling.
        persistToken();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    /**
     * Copies the stored "first_token" value over "token" through the shared PrefsHelper instance.
     */
    private void persistToken(){
        String token = PrefsHelper.getInstance().getString("first_token");
        PrefsHelper.getInstance().putString("token", token);
    }
}
