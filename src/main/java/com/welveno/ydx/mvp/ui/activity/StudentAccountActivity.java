/*
 * Two-tab student screen that holds an art-test fragment and a growth-archive fragment in a
 * ViewPager driven by a bottom navigation bar. A navigation selection is mapped from menu id to
 * page index through tabIndexMap; it sets the page and the title. A page swipe sets the navigation
 * item back to match. The back button, onBackPressed and each onKeyDown copy the "first_token"
 * preference into "token" before leaving or handling the key.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractD;
import com.welveno.ydx.di.component.DaggerStudentAccountComponent;
import com.welveno.ydx.mvp.presenter.StudentAccountPresenter;
import com.welveno.ydx.mvp.ui.adapter.ViewPagerAdapter;
import com.welveno.ydx.mvp.ui.fragment.ArtStudentTestFragment;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.view.BottomNavigationViewEx;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class StudentAccountActivity extends BaseActivity<StudentAccountPresenter>
        implements ReservedContractD.ReservedContractDView {

    private TextView titleView;
    private ImageView backButton;

    private ViewPager viewPager;
    private BottomNavigationViewEx bottomNav;

    /**
     * Maps menu item ids to page indexes; SparseIntArray.get returns 0 for an unmapped id, so such
     * an item shows the first page.
     */
    private SparseIntArray tabIndexMap;

    private List<Fragment> fragments;

    private ViewPagerAdapter pagerAdapter;

    private void initStatusBar() {
        // Pink status bar with dark icons, matching the student header.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_FFFF206B));
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void initViewPager() {
        fragments = new ArrayList<>(2);
        tabIndexMap = new SparseIntArray(2);
        fragments.add(ArtStudentTestFragment.newInstance());
        fragments.add(GrowthStudentArchivesFragment.newInstance());

        tabIndexMap.put(R.id.i_art, 0);
        tabIndexMap.put(R.id.i_growth, 1);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive when moving between them.
        viewPager.setOffscreenPageLimit(2);

        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int index = tabIndexMap.get(item.getItemId());
                viewPager.setCurrentItem(index);
                // Index 0 shows the art-test title; any other index shows the growth-archive
                // title.
                titleView.setText(index == 0 ? "艺术测评" : "成长档案");
                return true;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted navigation item in step with pages reached by swiping.
                bottomNav.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                persistToken();
                finish();
            }
        });
    }

    /**
     * Must run before initViewPager, which uses viewPager, bottomNav and titleView.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.img_back);
        viewPager = findViewById(R.id.vp_main);
        bottomNav = findViewById(R.id.bnv_main);
        // Shifting mode, item animation and icon tinting are turned off, so the menu icons keep
        // their own colours.
        bottomNav.enableItemShiftingMode(false);
        bottomNav.enableShiftingMode(false);
        bottomNav.enableAnimation(false);
        bottomNav.setItemIconTintList(null);
    }

    /**
     * Copies the stored "first_token" value over "token" through the shared PrefsHelper instance.
     */
    private void persistToken(){
        String token = PrefsHelper.getInstance().getString("first_token");
        PrefsHelper.getInstance().putString("token", token);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_account;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built with this activity passed as its module and injects the
        // presenter.
        DaggerStudentAccountComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        initViews();
        initViewPager();
        bindListeners();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Calls finish without super, after the token copy.
        persistToken();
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
}
