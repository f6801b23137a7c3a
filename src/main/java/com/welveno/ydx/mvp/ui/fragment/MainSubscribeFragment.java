/*
 * Hosts a two-page course and live pager inside the subscribe screen, with a tab bar kept in step
 * with it in both directions. A settings button toggles an edit mode, swaps its own icon and posts
 * the new state as a SubscribeStatusEvent for other parts of the app. A HideCourseEditIconEvent
 * forces edit mode off and posts that state again. initData builds the tabs first, because the
 * click listener needs the settings button they bind.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.ReservedContractH;
import com.welveno.ydx.di.component.DaggerMainSubscribeComponent;
import com.welveno.ydx.mvp.presenter.BookPresenter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.event.HideCourseEditIconEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeStatusEvent;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSubscribeFragment extends BaseFragment<BookPresenter> implements ReservedContractH.ReservedContractHView {

    CommonTabLayout tabLayout;
    ViewPager viewPager;

    private View rootView;
    private ImageView settingButton;

    /**
     * Order must match the fragments list: index 0 is the course page and index 1 the live page.
     */
    private String[] titles = {"课程", "直播"};

    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<Fragment> fragments;

    /**
     * False at start; flipped by the settings button and reset by HideCourseEditIconEvent.
     */
    private boolean editing;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void initSettingListener(){
        settingButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The icon and the flag always change together, so the shown icon follows the
                // current mode.
                if (editing) {
                    settingButton.setImageResource(R.drawable.ic_subscribe_remove);
                    editing = false;
                } else {
                    settingButton.setImageResource(R.drawable.ic_subscribe_edit);
                    editing = true;
                }
                // Sends the new mode after the toggle, so listeners receive the state that is now
                // shown.
                EventBus.getDefault().post(new SubscribeStatusEvent(editing));
            }
        });
    }

    private void initTabs() {
        tabLayout = rootView.findViewById(R.id.tab_subscribe);
        viewPager = rootView.findViewById(R.id.vp_subscribe);
        settingButton = rootView.findViewById(R.id.iv_subscribe_setting);

        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();

        // Pager pages are created once here and reused by the adapter for each position.
        fragments.add(CourseFragment.newInstance());
        fragments.add(LiveFragment.newInstance());
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new SubscribeTabBean(titles[i]));
        }

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager; the page listener below moves the tab when the
                // user swipes.
                viewPager.setCurrentItem(position);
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

        // Uses the child fragment manager because the pages are nested in this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
    }

    public static MainSubscribeFragment newInstance() {
        return new MainSubscribeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainSubscribeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_book, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabs();
        initSettingListener();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments list, while the titles come from the array,
            // so both must have the same length.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HideCourseEditIconEvent hideClassEditIconEvent) {
        // Leaves edit mode and posts the new state again, even if edit mode was already off.
        settingButton.setImageResource(R.drawable.ic_subscribe_remove);
        editing = false;
        EventBus.getDefault().post(new SubscribeStatusEvent(editing));
    }
}
