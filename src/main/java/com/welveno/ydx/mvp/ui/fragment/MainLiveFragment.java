/*
 * Hosts three tab pages in a ViewPager kept in step with a CommonTabLayout, above a header entry
 * whose icon, label and status text reflect the user's live authorization status. Status is
 * requested through presenter.loadBroadcastPage("artSchool", jump), and showBroadcastPage receives
 * the bean and passes its status and the jump flag to updateAuthStatus. Loads started by onResume
 * and setUserVisibleHint pass false and only restyle the header. A tap on jumpLayout passes true,
 * and that load navigates instead. initView must store rootView before initData runs initViews,
 * because every view lookup goes through it.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welveno.ydx.di.component.DaggerBroadcastComponent;
import com.welveno.ydx.contract.BroadcastPageContract;
import com.welveno.ydx.mvp.presenter.BroadcastPresenter;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class MainLiveFragment extends BaseFragment<BroadcastPresenter> implements BroadcastPageContract.BroadcastPageView {


    /**
     * Header views looked up in initViews and restyled by updateAuthStatus when jump is false.
     */
    ImageView settlementIcon;
    TextView typeText;
    ViewPager viewPager;
    TextView statusText;
    CommonTabLayout tabLayout;
    LinearLayout jumpLayout;

    /**
     * Tab entries are built from titles. fragments must stay in the same order, since getPageTitle
     * indexes titles by the pager position that getItem uses for fragments.
     */
    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<Fragment> fragments;
    private String[] titles = {"艺术学堂", "艺show", "关注"};
    /**
     * Also used by setUserVisibleHint to tell whether the views exist yet.
     */
    private View rootView;

    /**
     * Every call in this fragment passes 0 for both type arguments, with a literal path as the
     * URL.
     */
    private void openPage(int currentType, int routeType, String url) {
        WebViewLauncher.openWebView(getActivity(), currentType, routeType, url);
    }

    private void bindListeners() {
        jumpLayout.setOnClickListener(v -> {
            // A true jump flag makes the answer navigate rather than restyle the header.
            if (mPresenter != null) {
                mPresenter.loadBroadcastPage("artSchool", true);
            }
        });
    }

    private void initViews() {
        settlementIcon = rootView.findViewById(R.id.iv_broadcast_settlement);
        typeText = rootView.findViewById(R.id.tv_broadcast_type);
        viewPager = rootView.findViewById(R.id.vp_broadcast);
        statusText = rootView.findViewById(R.id.tv_broadcast_status);
        tabLayout = rootView.findViewById(R.id.tab_broadcast);
        jumpLayout = rootView.findViewById(R.id.ll_jump_live);
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
        // Order defines the pages: index 0 is ArtClassFragment, 1 is ArtShowFragment and 2 is
        // ArtFollowFragment, matching the three titles.
        fragments.add(ArtClassFragment.newInstance());
        fragments.add(ArtShowFragment.newInstance());
        fragments.add(ArtFollowFragment.newInstance());
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new SubscribeTabBean(titles[i]));
        }
        tabLayout.setTabData(tabEntities);
        // The two listeners keep tab and pager in step both ways: a tab tap moves the pager, and a
        // swipe moves the tab indicator.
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
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
    }

    /**
     * 实例化 Fragment
     */
    public static MainLiveFragment newInstance() {
        MainLiveFragment fragment = new MainLiveFragment();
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
        DaggerBroadcastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_broadcast, container, false);

        return rootView;
    }

    /**
     * bean must be non-null here, as its status is read without a check.
     */
    @Override
    public void showBroadcastPage(LiveHomeBean bean, boolean jump) {
        updateAuthStatus(bean.getAuthStatus(), jump);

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
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 0：未申请
     * 1：待审核
     * 2：已认证
     * 3：审核未通过
     * 4：直播，不显示状态
     * 5：已过期
     */
    public void updateAuthStatus(String authStatus, boolean jump) {
        // With jump true, status picks a destination: "0", "3" and "5" open web pages, "2" and "4"
        // open LiveStatusListActivity, and "1" stays put. For example, a tap while the status is
        // "2" starts the list activity.
        if (jump) {
            // Each comparison calls equals on authStatus, so it must be non-null. A value outside
            // "0" to "5" matches no branch and changes nothing.
            if (authStatus.equals("0")) {
                openPage(0, 0, "/pages/live/applyIndex");
            } else if (authStatus.equals("1")) {
                // 待审核时不跳转
            } else if (authStatus.equals("2")) {
                startActivity(new Intent(getActivity(), LiveStatusListActivity.class));
            } else if (authStatus.equals("3")) {
                openPage(0, 0, "/pages/live/auth");
            } else if (authStatus.equals("4")) {
                startActivity(new Intent(getActivity(), LiveStatusListActivity.class));
            } else if (authStatus.equals("5")) {
                openPage(0, 0, "/pages/live/pay");
            }
        } else {
            // With jump false, only the header changes. "0", "1" and "3" show the settlement icon
            // with the same label, "2" shows the add icon with the live_success_status color, and
            // each sets its own status text.
            if (authStatus.equals("0")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_n_settlement);
                typeText.setText("入驻");
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("未申请");
                statusText.setTextColor(getResources().getColor(R.color.live_unsure_status));

            } else if (authStatus.equals("1")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_n_settlement);
                typeText.setText("入驻");
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("待审核");
                statusText.setTextColor(getResources().getColor(R.color.live_unsure_status));

            } else if (authStatus.equals("2")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_add);
                typeText.setText("直播");
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("已认证");
                statusText.setTextColor(getResources().getColor(R.color.live_success_status));

            } else if (authStatus.equals("3")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_n_settlement);
                typeText.setText("入驻");
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("审核未通过");
                statusText.setTextColor(getResources().getColor(R.color.live_fail_status));

            } else if (authStatus.equals("4")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_n_settlement);
                typeText.setText("直播");
                // Status "4" hides the status text entirely instead of setting it.
                statusText.setVisibility(View.GONE);

            } else if (authStatus.equals("5")) {
                settlementIcon.setBackgroundResource(R.drawable.ic_live_n_settlement);
                typeText.setText("直播");
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("已过期");

            }
        }
    }

    /**
     * Serves the prebuilt fragments list, so the pager gets the same instances each time rather
     * than new ones. The page count comes from fragments, not titles.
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


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the status with jump false, so returning to this screen restyles the
        // header without navigating again.
        mPresenter.loadBroadcastPage("artSchool", false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView has run, when rootView is still null and the header
        // views do not exist, so the reload waits for it.
        if (isVisibleToUser && rootView != null) {
            mPresenter.loadBroadcastPage("artSchool", false);
        }
    }
}
