/*
 * Builds the landing page for one top-level category whose id arrives in the fragment arguments: a
 * rotating banner, either a five-column module grid or a three-column course type grid, and a
 * tabbed pager of course lists. initData binds the views, sets up both grids and asks the
 * presenter for data once, and pull-to-refresh repeats that request. The presenter answers through
 * showMenuBanner, which ends the refresh spinner, fills the banner and grids, and rebuilds the
 * pager with one tab per course menu. Tab styling, tab selection and page selection are kept in
 * step through tabCount and the shared pager.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerCullingMenuIndexToComponent;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter;
import com.welveno.ydx.mvp.ui.activity.ArtTestLoginActivity;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.adapter.CullingCourseTypeAdapter;
import com.welveno.ydx.mvp.ui.adapter.CullingMenuAdapter;
import com.welveno.ydx.mvp.ui.adapter.CullingMenuCoursePagerAdapter;
import com.welveno.ydx.mvp.ui.entity.CourseTabBean;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;
import com.welveno.ydx.mvp.ui.entity.NewRoutingInfoBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.view.VpSwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 精选类目下子页面
 */
public class CullingMenuIndexToFragment extends BaseFragment<CullingMenuIndexToPresenter> implements MenuBannerContract.MenuBannerView {
    private View rootView;
    /**
     * 类目Id
     */
    private static final String ARG_ID = "Id";

    private Banner banner;
    /**
     * Pull-to-refresh is switched on and off by the app bar offset listener in initListeners, so
     * it only reacts while the app bar is fully expanded.
     */
    private VpSwipeRefreshLayout swipeRefreshLayout;
    private AppBarLayout appBarLayout;

    private TextView titleTextView;

    /**
     * 教练名家的布局
     */
    private LinearLayout teacherLayout;

    /**
     * 当前 一级菜单
     */
    private RecyclerView typeRecyclerView;

    /**
     * 当前课程分类
     */
    private RecyclerView typeCourseRecyclerView;

    private ViewPager viewPager;
    private ImageView artTestImage;
    private SlidingTabLayout tabLayout;
    private LinearLayout moduleLayout;
    private CullingMenuAdapter menuAdapter;
    private CullingCourseTypeAdapter courseTypeAdapter;
    /**
     * Read from the arguments; sent with every banner request and handed to each new pager
     * adapter.
     */
    private int typeId;
    /**
     * Number of tabs built from the latest course menus; it bounds the loop in updateTabStyle.
     */
    private int tabCount;

    private void showModules(List<CullingMenuBannerEntity.ModulesBean> modulesBeans) {
        menuAdapter.setNewInstance(modulesBeans);
    }

    private void showCourseTypes(List<CullingMenuBannerEntity.TypesBean> typesBeans) {
        courseTypeAdapter.setNewInstance(typesBeans);
    }

    /**
     * Both adapters are created here, before initListeners sets item clicks on them and before
     * showMenuBanner fills them.
     */
    private void initRecyclerViews() {
        //模块菜单
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        typeRecyclerView.setLayoutManager(gridLayoutManager);
        menuAdapter = new CullingMenuAdapter();
        typeRecyclerView.setAdapter(menuAdapter);

        //课程分类
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
        typeCourseRecyclerView.setLayoutManager(gridLayoutManager1);
        courseTypeAdapter = new CullingCourseTypeAdapter();
        typeCourseRecyclerView.setAdapter(courseTypeAdapter);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeId = bundle.getInt(ARG_ID, 0);
        }
    }

    /**
     * Stores the category id under ARG_ID; initArguments reads it back, falling back to 0 when it
     * is absent.
     */
    public static CullingMenuIndexToFragment newInstance(int id) {
        CullingMenuIndexToFragment fragment = new CullingMenuIndexToFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(ARG_ID, id);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // An offset of 0 means the app bar is fully expanded, so pull-to-refresh is allowed. Any
        // negative offset, as the bar collapses, turns it off, so a downward drag scrolls the bar
        // back out instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        // On each touch-down on the app bar, every direct RecyclerView child of the pager has its
        // nested scroll stopped. Returning false leaves the event unconsumed, so the app bar still
        // handles it.
        appBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View childAt = viewPager.getChildAt(i);
                        if (childAt instanceof RecyclerView) {
                            ViewCompat.stopNestedScroll(childAt);
                        }
                    }
                }
                return false;
            }
        });

        //设置一级目录点击事件
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item's code decides the action: "webView" opens the item's jump URL through
                // openWebPage with type 1 and id 0, "golf" starts MainBallActivity, and any other
                // value does nothing.
                String code = menuAdapter.getData().get(position).getJump_url();
                String type = menuAdapter.getData().get(position).getCode();

                if ("webView".equals(type)) {
                    openWebPage(1, 0, code);
                } else if ("golf".equals(type)) {
                    //切换到高尔夫模块
                    startActivity(new Intent(getActivity(), MainBallActivity.class));
                }
            }
        });
        //设置课程分类
        courseTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id of the tapped course type builds the course type URL opened in a web
                // view.
                int id = courseTypeAdapter.getData().get(position).getId();
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.courseTypeUrl(id));
            }
        });


        artTestImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到艺术测试登录页面
                startActivity(new Intent(getActivity(), ArtTestLoginActivity.class));
            }
        });
    }

    private void initViews(View view) {
        artTestImage = (ImageView) view.findViewById(R.id.iv_test_art);
        banner = (Banner) view.findViewById(R.id.banner_culling);
        swipeRefreshLayout = (VpSwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        titleTextView = (TextView) view.findViewById(R.id.tv_title_type);
        typeRecyclerView = (RecyclerView) view.findViewById(R.id.rv_type);
        teacherLayout = (LinearLayout) view.findViewById(R.id.ll_teacher);
        // The teacher section is hidden as soon as the views are bound, and nothing in this class
        // shows it again.
        teacherLayout.setVisibility(View.GONE);
        typeCourseRecyclerView = (RecyclerView) view.findViewById(R.id.rv_type_course);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.tab_common);
        moduleLayout = (LinearLayout) view.findViewById(R.id.ll_first);
    }

    private void openWebPage(int type, int id, String url) {
        WebViewLauncher.openWebView(getActivity(), type, id, url);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views must be bound before the grids are set up, and the adapters must exist before
        // initListeners attaches click listeners to them.
        initViews(rootView);
        initArguments();
        initRecyclerViews();
        loadData();
        initListeners();
    }


    /**
     * 下拉刷新数据
     */
    private void loadData() {
        if (mPresenter != null)
            mPresenter.loadMenuBanner(typeId);
    }

    /**
     * Example: with tabCount 3 and currentTab 1, title 1 becomes 18 and bold while titles 0 and 2
     * become 14 and normal.
     */
    private void updateTabStyle(int currentTab) {
        for (int i = 0; i < tabCount; i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (currentTab == i) {
                textView.setTextSize(18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void showMenuBanner(CullingMenuBannerEntity menuBannerEntity) {
        // The spinner is stopped first, so it ends even when the response is null.
        stopRefresh();
        if (menuBannerEntity != null) {
            if (menuBannerEntity.getBanners() != null) {
                List<CullingMenuBannerEntity.BannersBean> bannersBeanList = menuBannerEntity.getBanners();
                // An empty banner list leaves whatever the banner already showed.
                if (bannersBeanList.size() != 0) {
                    initBanner(bannersBeanList);
                }
            }
            //模块
            if (menuBannerEntity.getModules() != null) {
                // When both modules and types are present, the types block runs second and wins:
                // the module layout and the test icon end up hidden and the course type grid is
                // shown.
                moduleLayout.setVisibility(View.VISIBLE);
                typeCourseRecyclerView.setVisibility(View.GONE);
                artTestImage.setVisibility(View.VISIBLE);//显示艺术测试的图标
                List<CullingMenuBannerEntity.ModulesBean> modulesBeanList = menuBannerEntity.getModules();
                // An empty module list keeps the grid's previous items.
                if (modulesBeanList.size() != 0) {
                    showModules(modulesBeanList);
                }
            }
            //课程分类
            if (menuBannerEntity.getTypes() != null) {
                moduleLayout.setVisibility(View.GONE);
                typeCourseRecyclerView.setVisibility(View.VISIBLE);
                artTestImage.setVisibility(View.GONE);//不显示艺术测试的图标
                List<CullingMenuBannerEntity.TypesBean> typesBeanList = menuBannerEntity.getTypes();
                if (typesBeanList.size() != 0) {
                    showCourseTypes(typesBeanList);
                }
            }
            // A response with banners but no course menus leaves the tabs as they were.
            List<CullingMenuBannerEntity.CourseMenusBean> courseMenusBeans = menuBannerEntity.getCourseMenus();
            if (courseMenusBeans == null) {
                return;
            }
            // The three lists are filled in step, so index i in the titles, the ids and the tab
            // entities all describe course menu i; the tab entities only supply tabCount here.
            List<String> titleList = new ArrayList<>();
            List<Integer> tabsList = new ArrayList<>();
            ArrayList<CourseTabBean> tabEntities = new ArrayList<>();
            for (int i = 0; i < courseMenusBeans.size(); i++) {
                titleList.add(courseMenusBeans.get(i).getTitle());
                tabsList.add(courseMenusBeans.get(i).getId());
                tabEntities.add(new CourseTabBean(courseMenusBeans.get(i).getTitle()));
            }
            tabCount = tabEntities.size();
            // Each response installs a new pager adapter, so a refresh rebuilds every tab. The
            // adapter receives typeId together with the titles and ids lists.
            viewPager.setAdapter(new CullingMenuCoursePagerAdapter(getChildFragmentManager(), typeId, titleList, tabsList));
            viewPager.setCurrentItem(0);
            tabLayout.setViewPager(viewPager);
            //默认选中第一个字体
            updateTabStyle(0);
            // Tapping a tab moves the pager and restyles the titles, and swiping the pager moves
            // the tab indicator and restyles them the same way, so both paths keep the font sizes
            // matched to the shown page.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    viewPager.setCurrentItem(position);
                    updateTabStyle(position);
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
                    updateTabStyle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    /**
     * images and mRoutingInfoBeanList stay the same length, with null for a banner that has no
     * routing info, so the position reported on click indexes the matching entry. Example: banners
     * A (routed) and B (not routed) give the routing list [A', null], and tapping B does nothing.
     */
    private void initBanner(List<CullingMenuBannerEntity.BannersBean> bannersBeanList) {
        List<String> images = new ArrayList<>();
        List<NewRoutingInfoBean> mRoutingInfoBeanList = new ArrayList<>();
        for (int i = 0; i < bannersBeanList.size(); i++) {
            images.add(bannersBeanList.get(i).getPictureUrl());
            if (bannersBeanList.get(i).getRoutingInfo() != null) {
                CullingMenuBannerEntity.BannersBean.RoutingInfoBean routingInfoBean = bannersBeanList.get(i).getRoutingInfo();
                NewRoutingInfoBean mb = new NewRoutingInfoBean();
                mb.setType(routingInfoBean.getData().getType());
                mb.setUrl(routingInfoBean.getUrl());
                // A live id of 0 is not copied, so the routing entry keeps its default id.
                if (routingInfoBean.getData().getLiveId() != 0) {
                    mb.setId(routingInfoBean.getData().getLiveId());
                }
                mRoutingInfoBeanList.add(mb);
            } else {
                mRoutingInfoBeanList.add(null);
            }
        }

        banner.setBannerStyle(1).setDelayTime(2000).setImages(images).setImageLoader(new ImageLoader() {
            // Each image is cropped to fill the view and then given corners of 10 pt converted to
            // pixels. The same drawable stands in while loading and on failure, and the disk cache
            // keeps the transformed result (RESOURCE).
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                //加载imageview
                Glide.with(getActivity())
                        .load((String) o)
                        .placeholder(R.drawable.ic_place_height_198)
                        .error(R.drawable.ic_place_height_198)
                        .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getActivity(), 10)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mRoutingInfoBeanList.size() != 0 && mRoutingInfoBeanList.get(position) != null) {
                    // Type 1 opens WebViewActivity with the title bar hidden and the routing URL;
                    // every other type is treated as a live stream and opens LivePlayMainActivity
                    // with the routing id.
                    if (mRoutingInfoBeanList.get(position).getType() == 1) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("isHideTitleLayout", 1);
                        intent.putExtra("statusBar", 0);
                        intent.putExtra("htmlUrl", mRoutingInfoBeanList.get(position).getUrl());
                        startActivity(intent);
                    } else {
                        //直播
                        LivePlayMainActivity.start(getActivity(), mRoutingInfoBeanList.get(position).getId());
                    }
                }
            }
        }).start();
    }


    /**
     * Called from both showMenuBanner and showMessage, so the spinner stops on a result or on a
     * message; the null check skips the call while the view is not yet bound.
     */
    private void stopRefresh() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showTeachers(List<CullingMenuBannerEntity.TeachersBean> teachersBeanList) {
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCullingMenuIndexToComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_culling_menu_index_to, container, false);
        return rootView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are not displayed here; the call only ends a running refresh.
        stopRefresh();
    }

    @Override
    public void killMyself() {

    }

}
