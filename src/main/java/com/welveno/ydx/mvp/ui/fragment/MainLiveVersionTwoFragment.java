/*
 * Hosts four tab pages in a ViewPager kept in step with a CommonTabLayout, plus a floating button
 * that checks the user's live authorization and routes by it. The button calls
 * presenter.loadBroadcastPage("artSchool"), and showBroadcastPage receives the result.
 * showBroadcastPage only navigates or shows a dialog and restyles nothing. The pager, tab layout
 * and button are found in onViewCreated, so initViews and bindListeners, which run from initData,
 * need those fields assigned first.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.di.component.MainLiveVersonTwoComponentImpl;
import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.util.AuthDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class MainLiveVersionTwoFragment extends BaseFragment<MainLiveVersonTwoPresenter> implements BroadcastPageContract2.View2 {


    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<Fragment> fragments;
    /**
     * The four titles pair by index with the four fragments added in initViews.
     */
    private String[] titles = {"艺术人生","艺术学堂", "艺show", "关注"};
    private FloatingActionButton addButton;

    /**
     * Every call here passes 1 and 0 for the type arguments, with URLs built by PageRoutes.
     */
    private void openPage(int currentType, int routeType, String url) {
        WebViewLauncher.openWebView(getActivity(), currentType, routeType, url);
    }

    private void bindListeners() {

        addButton.setOnClickListener(v -> {
            if (mPresenter != null) {
                // The result of this load is handled in showBroadcastPage below.
                mPresenter.loadBroadcastPage("artSchool");
            }
        });
    }

    private void initViews() {
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
        // Order defines the pages: index 0 is ArtLifeFragment, followed by ArtClassFragment,
        // ArtShowFragment and ArtFollowFragment, matching titles.
        fragments.add(ArtLifeFragment.newInstance());
        fragments.add(ArtClassFragment.newInstance());
        fragments.add(ArtShowFragment.newInstance());
        fragments.add(ArtFollowFragment.newInstance());
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new SubscribeTabBean(titles[i]));
        }
        tabLayout.setTabData(tabEntities);
        // Tab taps move the pager and pager swipes move the tab, keeping both on the same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pages come from the child fragment manager because they are nested inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
    }

    /**
     * 实例化 Fragment
     */
    public static MainLiveVersionTwoFragment newInstance() {
        MainLiveVersionTwoFragment fragment = new MainLiveVersionTwoFragment();
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MainLiveVersonTwoComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not kept in a field. onViewCreated receives this same view and looks up its children
        // there.
        View rootView = inflater.inflate(R.layout.fragment_main_live_verson_two, container, false);
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBroadcastError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showBroadcastPage(LiveHomeBean bean) {
        // A null bean ends here with no navigation and no message.
        if(bean == null) return;

        // A switch on a String calls hashCode on it, so the status must be non-null. Values other
        // than "0" to "5" match no case and do nothing.
        switch (bean.getAuthStatus()){
            case "0":
                openPage(1, 0, PageRoutes.liveApplyIndexUrl());
                break;
            case "1":
                Dialog dialog = new AuthDialog(getActivity(), R.style.DialogTheme);
                // Not cancelable, so the back key does not dismiss it.
                dialog.setCancelable(false);
                dialog.show();
                break;
            // Statuses "2" and "4" share one case, so a tap while the status is "4" opens
            // LiveStatusListActivity just as it does for "2".
            case "2":
            case "4":
                startActivity(new Intent(getActivity(), LiveStatusListActivity.class));
                break;
            case "3":
                openPage(1, 0, PageRoutes.liveAuthUrl());
                break;
            case "5":
                openPage(1, 0, PageRoutes.livePayUrl());
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initView has returned the inflated layout, so these lookups find its
        // children.
        viewPager = view.findViewById(R.id.vp_broadcast);
        tabLayout = view.findViewById(R.id.tab_broadcast);
        addButton = view.findViewById(R.id.float_add_live);
    }

    /**
     * Serves the prebuilt fragments list, so the pager receives the same instances each time. The
     * count follows fragments, and titles only supply the labels.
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
            return titles[position];
        }


    }
}
