/*
 * Hosts the golf home screen: two tabs over a pager whose pages are built from two fixed H5
 * addresses, a back button that finishes the host activity, and a search button that opens the
 * golf search page in a web view. onCreateView inflates the layout and finds the views, and
 * onActivityCreated, which runs later, fills the tabs and attaches the listeners. The tab bar and
 * the pager update each other through their selection listeners, and the pager opens on the second
 * tab.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.adapter.GaoErFuHomePagerAdapter;
import com.welveno.ydx.mvp.ui.entity.SubscribeTabBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class GaoErFuHomeFragment extends Fragment {
    private View rootView;
    private static final String TAG = "GaoErFuHomeFragment";
    private ViewPager viewPager;
    private CommonTabLayout tabLayout;

    /**
     * 返回与搜索图标
     */
    private ImageView backImage, searchImage;
    /**
     * Holds the tab entities passed to the tab layout; initTabs refills it on each call.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();


    private void initListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewLauncher.openWebView(getActivity(), 1, 0, "/pages/golf/search/search");
            }
        });
    }

    /**
     * titleList and urlList are read by the same index: index 0 is 关注 with tabIndex=0 and index 1
     * is 发现 with tabIndex=1, and the pager adapter receives both lists.
     */
    private void initTabs() {
        List<String> titleList = new ArrayList<>();
        titleList.add("关注");
        titleList.add("发现");
        List<String> urlList = new ArrayList<>();
        urlList.add(PageRoutes.h5Url("/pages/golf/index?type=golf&tabIndex=0"));
        urlList.add(PageRoutes.h5Url("/pages/golf/index?type=golf&tabIndex=1"));

        tabList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            tabList.add(new SubscribeTabBean(titleList.get(i)));
        }
        // The list is cleared first, so calling initTabs again does not double the titles.
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // This listener is registered before the adapter is set and before setCurrentItem(1), so
        // the move to page 1 is reported and the tab bar selects the second tab too.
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
        viewPager.setAdapter(new GaoErFuHomePagerAdapter(getChildFragmentManager(), titleList, urlList));
        viewPager.setCurrentItem(1);
    }

    public static GaoErFuHomeFragment newInstance() {
        GaoErFuHomeFragment fragment = new GaoErFuHomeFragment();
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that initTabs and initListeners use are already
        // bound.
        initTabs();
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gaoerfu_home, container, false);
        viewPager = rootView.findViewById(R.id.vp);
        tabLayout = rootView.findViewById(R.id.tab);
        backImage = rootView.findViewById(R.id.iv_back);
        searchImage = rootView.findViewById(R.id.iv_search);
        return rootView;
    }
}
