/*
 * Shows a two-tab screen of web pages, with a CommonTabLayout and a ViewPager kept in step in both
 * directions. Tabs are built only once the views are bound and the fragment is visible. Showing
 * the fragment again rebuilds them only when it was last hidden while offline. switchState keeps
 * one of three layers showing (header with tabs, network error, service error) and records whether
 * an error is up; EventBus events and retry taps drive it, and each retry checks connectivity
 * before rebuilding the tabs.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.activity.MyMessageActivity;
import com.welveno.ydx.mvp.ui.adapter.MainDynamicPagerAdapter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.NetworkUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainDynamicFragment extends Fragment {
    private static final String TAG = "MainDynamicFragment";

    private View rootView;
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    private FrameLayout messageContainer;
    private LinearLayout topLayout;
    private TextView netTipView;
    private RelativeLayout netErrorLayout;
    private RelativeLayout serviceErrorLayout;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<String> titles;
    private List<String> urls;
    /**
     * initialized becomes true once initView has bound the views and guards every call that
     * touches them; hasError is written by switchState.
     */
    private boolean initialized, hasError;
    // 上次不可见时的网络状态：0 未记录，1 网络正常，2 网络异常
    private int lastState = 0;
    /**
     * Cleared on the first visible hint, after which a show rebuilds the tabs only following an
     * offline hide.
     */
    private boolean firstLoad = true;

    /**
     * Codes 2 and 4 share the network layout and differ only in the tip text; code 3 leaves the
     * tip text as it was.
     */
    private void switchState(int type) {
        switch (type) {
            case 1://正常请求
                hasError = false;
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
                break;
            case 2://网络错误
                hasError = true;
                serviceErrorLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3://服务异常
                hasError = true;
                topLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.VISIBLE);
                break;
            case 4://网络超时
                hasError = true;
                serviceErrorLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络请求超时");
                break;
        }
    }

    /**
     * Does nothing until the views are bound and the fragment is visible, so both onCreateView and
     * the visibility callback can call it and only one of them builds.
     */
    private void loadTabs() {
        if (initialized && visibleToUser) {
            //模拟标签
            titles = new ArrayList<>();
            if (titles.size() != 0) {
                titles.clear();
            }
            titles.add("关注");
            titles.add("动态");
            urls = new ArrayList<>();
            if (urls.size() != 0) {
                urls.clear();
            }
            // URLs are added in the same order as the titles, and the adapter pairs them by index.
            urls.add(com.welveno.ydx.api.PageRoutes.h5Url("/pages/golf/index?type=ydx&tabIndex=0"));
            urls.add(com.welveno.ydx.api.PageRoutes.h5Url("/pages/golf/index?type=ydx&tabIndex=1"));
            if (tabEntities.size() != 0) {
                tabEntities.clear();
            }
            for (int i = 0; i < titles.size(); i++) {
                tabEntities.add(new SubscribeTabBean(titles.get(i)));
            }
            // tabEntities is emptied before refilling, so repeated builds still show exactly two
            // tabs.
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            // Each build adds another page-change listener; they all make the same setCurrentTab
            // call.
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
            viewPager.setAdapter(new MainDynamicPagerAdapter(getChildFragmentManager(), titles, urls));
            // Opens on index 1, the second tab, rather than the first.
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Each error layout retries only when online; otherwise it stays in its own error state.
     */
    private void bindClicks() {
        messageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });

        serviceErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    switchState(1);
                    loadTabs();
                } else {
                    switchState(3);
                }
            }
        });

        netErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    switchState(1);

                    loadTabs();
                } else {
                    switchState(2);
                }
            }
        });
    }

    // 注册事件
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 检查网络连接状态
     */
    private void checkNetworkState() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            switchState(1);
        } else {
            switchState(2);
        }
    }

    private void initView() {
        viewPager = rootView.findViewById(R.id.vp);
        tabLayout = rootView.findViewById(R.id.tab);
        messageContainer = rootView.findViewById(R.id.fl_message);
        topLayout = rootView.findViewById(R.id.ll_top_dynamic);
        netErrorLayout = rootView.findViewById(R.id.net_error_culling);
        serviceErrorLayout = rootView.findViewById(R.id.service_error_culling);
        netTipView = rootView.findViewById(R.id.tv_net_tip);
        // Set only after every view is bound, because loadTabs and setUserVisibleHint touch the
        // views once this is true.
        initialized = true;
    }


    /**
     * Takes no arguments, because the tab URLs are built inside loadTabs.
     */
    public static MainDynamicFragment newInstance() {
        MainDynamicFragment fragment = new MainDynamicFragment();
        return fragment;
    }

    /**
     * 订阅 网络错误事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AboutNetErrorEvent event) {
        switchState(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        switchState(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        switchState(3);
    }

    // 页面可见
    protected boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers before the views are bound. The loadTabs call here builds only if the visible
        // hint arrived before the view was created.
        rootView = inflater.inflate(R.layout.fragment_dynamic_main, container, false);
        registerEventBus();
        initView();
        loadTabs();
        bindClicks();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the view, pairing with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;

            onVisible();

            if (initialized) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    // Trace: a first show while online with lastState 0 sets the normal state and
                    // builds the tabs. A hide while online sets lastState to 1, and the next show
                    // does nothing. A hide while offline sets 2, and the next show while online
                    // restores the normal state and rebuilds. A first show with lastState 1 builds
                    // without resetting the state.
                    if (lastState == 2 || firstLoad) {
                        if (lastState == 0 || lastState == 2) {
                            switchState(1);
                        }
                        loadTabs();
                    }
                } else {
                    // Showing the fragment while offline always brings up the network error layer,
                    // whatever lastState holds.
                    switchState(2);
                }
            }
            // Cleared even when the views are not bound yet; onCreateView's own loadTabs then does
            // the first build.
            firstLoad = false;
        } else {
            visibleToUser = false;
            onInvisible();
            // Skipped when there is no activity, which leaves lastState at its previous value.
            if (getActivity() != null) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    lastState = 1;
                } else {
                    lastState = 2;
                }
            }
        }
    }

    protected void onInvisible() {
    }

    protected void onVisible() {
    }
}
