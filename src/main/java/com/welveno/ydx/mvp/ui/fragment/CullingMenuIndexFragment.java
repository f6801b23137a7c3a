/*
 * Shows the home page of one course category: a banner and a four-column menu grid in a list
 * header, followed by course sections, all behind a skeleton placeholder until the first result or
 * message. The category id comes from the arguments set by newInstance. loadData asks the
 * presenter for that category only once initViews has run (loaded) and the page is visible. The
 * presenter answers through showCullingVersion, which hides the skeleton and fills the banner,
 * menus and courses via renderData. Menu, "more" and banner taps open an activity or a web page,
 * and pull-to-refresh calls loadData again.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.di.component.DaggerCullingMenuIndexComponent;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.adapter.CullingCourseVersionToAdapter;
import com.welveno.ydx.mvp.ui.adapter.CullingMenuAdapter;
import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.entity.NewRoutingInfoBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 课程版本首页
 */
public class CullingMenuIndexFragment extends BaseFragment<CullingMenuIndexPresenter> implements CullingVersionContract.CullingVersionView {

    private static final String KEY_ID = "Id";
    private View rootView;
    private LinearLayout topLayout;
    private RecyclerView cullingRecycler;
    private RecyclerView typeRecycler;
    private Banner banner;
    private CullingCourseVersionToAdapter courseAdapter;
    private CullingMenuAdapter menuAdapter;
    /**
     * Category read from the arguments, 0 if absent; a value of 0 or less shows the menu grid, a
     * positive one hides it.
     */
    private int categoryId;
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set at the end of initViews; with visible it gates loadData.
     */
    private boolean loaded;
    protected boolean visible;
    /**
     * Cleared by the first renderData call.
     */
    private boolean firstLoad = true;

    /**
     * Must run before initViews and loadData so the request uses the id passed to newInstance.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getInt(KEY_ID, 0);
        }
    }

    private void bindListeners() {
        menuAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //根据菜单id跳转不同的页面
                int menuId = menuAdapter.getData().get(position).getId();
                String menuTitle = menuAdapter.getData().get(position).getJump_url();
                switch (menuId) {
                    case 1://打开MainBallActivity
                        startActivity(new Intent(getActivity(), MainBallActivity.class));
                        break;
                    case 2:
                    case 3:
                    case 4:
                        openRoute(1, 0, menuTitle);
                        break;
                    default:
                        break;
                }
            }
        });
        // Registers the "all" link of each course section so its taps reach the child-click
        // listener.
        courseAdapter.addChildClickViewIds(R.id.tv_all);
        courseAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int itemId = view.getId();
                if (itemId == R.id.tv_all) {//更多
                    // The tapped section's id selects the type content page that is opened.
                    int courseId = courseAdapter.getData().get(position).getId();
                    openRoute(1, 0, PageRoutes.typeContentUrl(courseId));

                }

            }

        });
        // Pull-to-refresh reloads the whole page; loadData still skips the request unless the page
        // is visible.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * The banner and menu grid are built inside a header view of the course list, so they scroll
     * together with the course sections.
     */
    private void initViews() {
        topLayout = rootView.findViewById(R.id.ll_menu_top);
        refreshLayout = rootView.findViewById(R.id.swipeLayout_culling);
        cullingRecycler = rootView.findViewById(R.id.rv_culling);
        cullingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.culling_banner_top_item, cullingRecycler, false);
        banner = headerView.findViewById(R.id.banner_culling);
        typeRecycler = headerView.findViewById(R.id.rv_type);
        courseAdapter = new CullingCourseVersionToAdapter();
        // The header is added before the adapter is attached, so it is in place for the first
        // layout.
        courseAdapter.addHeaderView(headerView);
        cullingRecycler.setAdapter(courseAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        typeRecycler.setLayoutManager(gridLayoutManager);
        menuAdapter = new CullingMenuAdapter();
        typeRecycler.setAdapter(menuAdapter);
        // A skeleton screen covers the refresh layout until renderData or showMessage hides it. Until then
        // the real views are not visible.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(refreshLayout)
                .load(R.layout.fragment_culling_skeleton)
                .duration(2000)
                .shimmer(true)
                .color(R.color.culling_type_bg_color)
                .angle(30)
                .show();
        // Views and adapters now exist, so loadData may send a request.
        loaded = true;
    }

    private void openRoute(int videoPlayAdType, int liveId, String playUrl) {
        WebViewLauncher.openWebView(getActivity(), videoPlayAdType, liveId, playUrl);
    }

    /**
     * The category id travels in the arguments Bundle under KEY_ID and is read back by
     * readArguments.
     */
    public static CullingMenuIndexFragment newInstance(int id) {
        CullingMenuIndexFragment fragment = new CullingMenuIndexFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putInt(KEY_ID, id);
        return fragment;
    }

    private void loadData() {
        // A request is sent only when the views exist and the page is visible. The first of initData() or
        // setUserVisibleHint to see both conditions met triggers it.
        if (loaded && visible) {
            if (null != mPresenter) {
                ((CullingMenuIndexPresenter) mPresenter).loadCullingData(categoryId);
            }
        }
    }

    /**
     * Each section is updated only when its list is non-null and non-empty, so an empty list in a
     * response leaves that section's previous content in place.
     */
    private void renderData(CullingVersionToEntity versionToEntity, boolean isFirstPage) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        firstLoad = false;
        // For example, categoryId 0 keeps the menu grid visible, while 5 hides it.
        setTypeVisible(categoryId <= 0);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        //设置轮播图
        if (versionToEntity.getBanners() != null) {
            List<CullingVersionToEntity.BannersBean> mBannerList = versionToEntity.getBanners();
            if (mBannerList.size() != 0) {
                setupBanner(mBannerList);
            }
        }
        //设置功能按钮
        if (versionToEntity.getMenus() != null) {
            List<CullingVersionToEntity.MenusBean> menuBeans = versionToEntity.getMenus();
            if (menuBeans.size() != 0) {
                setMenus(menuBeans);
            }
        }

        //设置课程
        if (versionToEntity.getCourseList() != null) {
            List<CullingVersionToEntity.CourseListBean> courseList = versionToEntity.getCourseList();
            if (courseList.size() != 0) {
                setCourses(courseList);
            }
        }
    }

    private void setTypeVisible(boolean v) {
        typeRecycler.setVisibility(v ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置Culling的Banner
     *
     * @param _bannerEntityList
     */
    private void setupBanner(List<CullingVersionToEntity.BannersBean> _bannerEntityList) {
        // urlList and routingInfos are filled in step, so index i in both refers to banner i; a
        // banner without routing info gets a null slot to keep the indexes aligned for the click
        // handler.
        final List<String> urlList = new ArrayList<>();
        final List<NewRoutingInfoBean> routingInfos = new ArrayList<>();
        for (int i = 0; i < _bannerEntityList.size(); i++) {
            urlList.add(_bannerEntityList.get(i).getPictureUrl());
            if (_bannerEntityList.get(i).getRoutingInfo() != null) {
                CullingVersionToEntity.BannersBean.RoutingInfoBean routingInfoBeans = _bannerEntityList
                        .get(i).getRoutingInfo();
                NewRoutingInfoBean routingInfo= new NewRoutingInfoBean();
                routingInfo.setType(routingInfoBeans.getData().getType());
                routingInfo.setUrl(routingInfoBeans.getUrl());
                // The id is set only for a non-zero live id; otherwise it is left unset.
                if (routingInfoBeans.getData().getLiveId()!=0){
                    routingInfo.setId(routingInfoBeans.getData().getLiveId());
                }
                routingInfos.add(routingInfo);

            } else {
                routingInfos.add(null);
            }
        }
        // Style 1 with images rotating every 2000 ms; start() is called last, after images, loader
        // and listener are set.
        banner.setBannerStyle(1).setDelayTime(2000).
                setImages(urlList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each image is center-cropped and given rounded corners with a 10pt
                        // radius converted to pixels, and the transformed result is what is cached
                        // on disk.
                        Glide.with(getActivity())
                                .load((String) path)
                                .placeholder(R.drawable.ic_place_height_198)
                                .error(R.drawable.ic_place_height_198)
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) AutoSizeUtils
                                                .pt2px(getActivity(), 10.0f)))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

                                .into(imageView);
                    }
                }).setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //判断routingInfos
                if (routingInfos.size() == 0 || routingInfos.get(position) == null) {
                    return;
                } else {
                    // Type 1 opens the url in the web view activity with its title bar hidden; any
                    // other type starts the live play screen with the stored id.
                    if (routingInfos.get(position).getType() == 1) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("isHideTitleLayout", 1);
                        intent.putExtra("statusBar", 0);
                        intent.putExtra("htmlUrl", routingInfos.get(position).getUrl());
                        startActivity(intent);
                    } else {
                        LivePlayMainActivity.start(getActivity(), routingInfos.get(position).getId());
                    }
                }

            }
        })
                .start();
    }

    private void setMenus(List<CullingVersionToEntity.MenusBean> _menus) {

    }

    /**
     * Replaces all course sections with the new list.
     */
    private void setCourses(List<CullingVersionToEntity.CourseListBean> _courses) {
        courseAdapter.setNewInstance(_courses);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 检查intent后交给工具类处理
     *
     * @param intent null
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 收到消息时结束下拉刷新并隐藏骨架屏
     *
     * @param message null
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Any presenter message ends the refresh and removes the skeleton, so the page does not
        // stay on the placeholder after a failed first load.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 注入依赖
     *
     * @param appComponent null
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCullingMenuIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 用于创建Fragment的View
     *
     * @param inflater           null
     * @param container          null
     * @param savedInstanceState null
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because initViews looks up its views from it later, in initData.
        rootView = inflater.inflate(R.layout.fragment_culling_menu_index, container, false);
        return rootView;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState null
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments, then views, then the request, then listeners: loadData needs categoryId and
        // loaded, and bindListeners needs the adapters and refresh layout.
        readArguments();
        initViews();
        loadData();
        bindListeners();
    }

    /**
     * 当版本数据获取之后
     *
     * @param versionToEntity null
     */
    @Override
    public void showCullingVersion(CullingVersionToEntity versionToEntity) {
        // Every result is rendered the same way; the flag passed does not change what renderData
        // does.
        renderData(versionToEntity, false);
    }

    @Override
    public void showLoading() {

    }

    protected void lazyLoad() {
        loadData();
    }

    /**
     * 设置用户可见
     *
     * @param isVisibleToUser true
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visible flag is set before lazyLoad so loadData sees it; each time the page becomes
        // visible, data is requested again if the views exist.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            //相当于Fragment的onResume
            lazyLoad();
        } else {
            visible = false;
            //相当于Fragment的onPause
            onInvisible();
            // Going invisible also stops a running refresh indicator, which may be null if the
            // views are not yet built.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    protected void onInvisible() {

    }
}
