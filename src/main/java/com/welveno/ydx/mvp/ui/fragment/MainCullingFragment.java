/*
 * Shows a featured-courses home screen: a banner carousel, a vertical course list and a horizontal
 * teacher list inside a swipe-to-refresh layout, with panels for network, server and timeout
 * failures. onViewCreated looks up the views and sets viewReady, setUserVisibleHint sets
 * userVisible, and loadData asks the injected presenter for home data only when both flags are
 * true. The presenter answers through the view contract: showCulling shows the content area and
 * fills the banner and course list, while EventBus events switch to an error panel through
 * showStatus. The shouldShowAgree flag is shared by loadData, renderCulling and the agree event:
 * while it is true, member info is also requested and renderCulling may show the agreement tip
 * dialog.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.di.component.CullingComponent;
import com.welveno.ydx.mvp.presenter.CullingPresenter;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.adapter.CullingCourseAdapter;
import com.welveno.ydx.mvp.ui.adapter.CullingTeacherAdapter;
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.entity.NewRoutingInfoBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.ShowAgreeEvent;
import com.welveno.ydx.mvp.ui.util.AgreementDialog;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TipDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选课程
 */
public class MainCullingFragment extends BaseFragment<CullingPresenter> implements CullingContract.CullingView {

    private ImageView rightTitleIcon;
    private RecyclerView courseRecycler;
    private RecyclerView teacherRecycler;
    private Banner banner;
    private SwipeRefreshLayout refreshLayout;

    private RelativeLayout serviceErrorLayout;
    private RelativeLayout netErrorLayout;
    private LinearLayout topLayout;
    private TextView tipText;
    //骨架屏
    private SkeletonScreen skeletonScreen;

    /**
     * Set from the visibility hint; while false, loadData does nothing.
     */
    protected boolean userVisible;
    /**
     * Becomes true only after onViewCreated has assigned every view field, so loadData's guard
     * also means the views exist.
     */
    private boolean viewReady;
    private LoadingDialog loadingDialog;
    private CullingCourseAdapter courseAdapter;
    private CullingTeacherAdapter teacherAdapter;

    /**
     * Starts true and is cleared once a TipDialog is shown, from renderCulling on first load or
     * from a ShowAgreeEvent; while true, loadData also requests member info.
     */
    private boolean shouldShowAgree = true;

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The Dagger component builds the presenter with this fragment as its view and injects it
        // into mPresenter.
        CullingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_culling, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters. The adapters must exist before setListeners attaches handlers to
        // them, and the skeleton is bound before loading starts so that hideLoading can hide it when the
        // data arrives.
        createLoadingDialog();
        // Uses courseRecycler, teacherRecycler and topLayout, so it needs the fields that
        // onViewCreated assigns.
        setupRecyclerViews();
        showSkeleton();
        // The presenter is called here only if the visibility hint already arrived as true;
        // otherwise the first request comes from setUserVisibleHint.
        loadData();
        setListeners();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A message first ends any pull-to-refresh spinner, then reuses the single loading dialog
        // to show it with the "fail" status for 1000 ms before dismissing it.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        new Handler().postDelayed(() -> loadingDialog.dismiss(), 1000);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before showSkeleton has created the skeleton screen.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // When the user bean's perfect flag is true, the perfect-info route opens with type 0 and
        // id 0.
        if (userBean.isIsPerfect()) {
            openRoute(0, 0, PageRoutes.perfectInfoUrl());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topLayout = view.findViewById(R.id.ll_culling_top);
        banner = view.findViewById(R.id.banner_culling);
        courseRecycler = view.findViewById(R.id.rv_culling);
        teacherRecycler = view.findViewById(R.id.rv_culling_teacher);
        refreshLayout = view.findViewById(R.id.swipeLayout_culling);
        rightTitleIcon = view.findViewById(R.id.iv_title_right);

        serviceErrorLayout = view.findViewById(R.id.service_error_culling);
        netErrorLayout = view.findViewById(R.id.net_error_culling);
        tipText = view.findViewById(R.id.tv_net_tip);
        viewReady = true;
    }

    //显示精选课程
    @Override
    public void showCulling(CullingBean cullingBean) {
        // showStatus(1) stops refreshing and shows topLayout before any content is bound, even
        // when cullingBean is null.
        showStatus(1);
        renderCulling(cullingBean);
    }

    private void renderCulling(CullingBean cullingBean) {
        if (cullingBean != null) {

            // The stored flag picks the dialog path: true leads to the one-time TipDialog, false
            // to an AgreementDialog on every render.
            boolean isFirstLoad = PrefsHelper.getInstance().getBoolean("isFirstLoad");
            // Holds the negation of the bean's flag; for example a bean reporting false gives true
            // here, and the dialogs then receive the invite URLs.
            boolean isShareExpire = !cullingBean.isIsShareExpire();
            // Both URLs stay null when the bean has no invite info and are passed to the dialogs
            // as null.
            String mH5Url = null;
            String mBgUrl = null;
            if (cullingBean.getInviteInfo() != null) {
                mH5Url = cullingBean.getInviteInfo().getHtmlUrl();
                mBgUrl = cullingBean.getInviteInfo().getBackUrl();
            }
            if (isFirstLoad) {
                //协议弹一次,存在分享邀请信息时弹窗
                if (shouldShowAgree && isShareExpire) {
                    showAgreeDialog(mH5Url, mBgUrl);
                    shouldShowAgree = false;
                }
            } else {
                // Without the first-load flag this dialog is shown on each successful load,
                // refreshes included.
                showInviteDialog(mH5Url, mBgUrl, isShareExpire);
            }
            // A missing or empty banner, course or teacher list skips its setter, so the previous
            // content stays on screen.
            if (cullingBean.getBanners() != null) {
                List<CullingBean.BannersBean> cullingBeanList = cullingBean.getBanners();
                if (cullingBeanList.size() != 0) {
                    setBanners(cullingBeanList);
                }
            }
            if (cullingBean.getCourseList() != null && cullingBean.getCourseList().size() != 0) {
                setCourses(cullingBean.getCourseList());
            }
            if (cullingBean.getTeachers() != null && cullingBean.getTeachers().size() != 0) {
                setTeachers(cullingBean.getTeachers());
            }
        }
    }

    private void showAgreeDialog(String mH5Url, String mBgUrl) {
        // A new TipDialog is built on each call with the invite URLs; tapping outside it dismisses
        // it.
        TipDialog dialog = new TipDialog(getActivity(), mH5Url, mBgUrl, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void showInviteDialog(String mH5Url, String mBgUrl, boolean isShareExpire) {
        AgreementDialog dialog = null;
        // When the local isShareExpire is true the dialog gets both URLs and true; otherwise the
        // shorter constructor with false is used.
        if (isShareExpire) {
            dialog = new AgreementDialog(getActivity(), mH5Url, mBgUrl, true, R.style.DialogTheme);
        } else {
            dialog = new AgreementDialog(getActivity(), false, R.style.DialogTheme);
        }
        dialog.show();
        // The key listener is attached after show(). A first back press (repeat count 0) closes
        // all activities through AppManager.killAll; both branches return false, so the key event
        // is not consumed.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                com.jess.arms.integration.AppManager.getAppManager().killAll();
            } else {
                return false;
                //默认返回 false 不拦截,否则拦截
            }
            return false;
        });
    }

    private void setTeachers(List<CullingBean.TeachersBean> teachers) {
    }

    /**
     * Type codes: 1 success, 2 network error, 3 server failure, 4 timeout; any other value only
     * stops refreshing. Cases 1 to 4 each show one area and hide the other two.
     */
    private void showStatus(int type) {
        stopRefreshing();
        switch (type) {
            case 1:
                //成功
                topLayout.setVisibility(View.VISIBLE);
                serviceErrorLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                break;
            case 2:
                //网络错误
                netErrorLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                serviceErrorLayout.setVisibility(View.GONE);
                tipText.setText("诶呀！ 网络好像出了点问题");
                break;
            case 3:
                //服务失败
                serviceErrorLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                break;
            case 4:
                //请求超时
                serviceErrorLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                // Case 4 shows serviceErrorLayout but writes its text into the same tipText that
                // case 2 uses; case 3 leaves tipText as last set.
                tipText.setText("诶呀！ 网络请求超时");
                break;
            default:
                break;
        }
    }

    private void setListeners() {
        // Tapping an error panel or pulling to refresh retries through loadData, so the retry is
        // skipped while the fragment is hidden or its view is not ready.
        serviceErrorLayout.setOnClickListener(view -> loadData());
        netErrorLayout.setOnClickListener(view -> loadData());
        refreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
//点击事件
        rightTitleIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                startActivity(new Intent(getActivity(), MainBallActivity.class));
            }
        });
        // tv_all must be registered for child clicks before the adapter delivers its clicks to the
        // listener below.
        courseAdapter.addChildClickViewIds(R.id.tv_all);
        //支持子项点击事件
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_all) {
                // The position indexes the adapter's current data, which setCourses replaces on
                // each load; the course id builds a type-content route opened with type 1.
                int id = courseAdapter.getData().get(position).getId();
                openRoute(1, 0, PageRoutes.typeContentUrl(id));
            }
        });
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item's id builds a concern-content route, opened with type 1 and id 0.
            int id = teacherAdapter.getData().get(position).getId();
            openRoute(1, 0, PageRoutes.concernContentUrl(id));
        });

    }


    private void createLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
    }

    private void setupRecyclerViews() {
        // Each list gets its own LinearLayoutManager, since one layout manager cannot serve two
        // RecyclerViews.
        LinearLayoutManager cullingLayoutManager = new LinearLayoutManager(getActivity());
        cullingLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        courseRecycler.setLayoutManager(cullingLayoutManager);
        courseAdapter = new CullingCourseAdapter();
        courseRecycler.setAdapter(courseAdapter);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        teacherRecycler.setLayoutManager(layout);
        teacherAdapter = new CullingTeacherAdapter();
        teacherRecycler.setAdapter(teacherAdapter);
    }

    private void showSkeleton() {
        // The skeleton layout covers topLayout until hideLoading hides it.
        skeletonScreen = Skeleton.bind(topLayout)
                .load(R.layout.fragment_culling_skeleton)
                .shimmer(true)
                .angle(20)
                .duration(1500)
                .color(R.color.culling_type_bg_color)
                .show();
    }


    public static MainCullingFragment newInstance() {
        return new MainCullingFragment();
    }

    private void loadData() {
        // All three conditions must hold. loadHome runs on every allowed call, loadMemberInfo only
        // while shouldShowAgree is true; after a tip dialog has shown, a pull-to-refresh loads
        // only home data.
        if (viewReady && userVisible && mPresenter != null) {
            mPresenter.loadHome();
            if (shouldShowAgree) {
                mPresenter.loadMemberInfo();
            }
        }
    }

    private void setBanners(List<CullingBean.BannersBean> bodyBeans) {
        //大图 加载
        final List<String> banUrls = new ArrayList<>();
        // Kept index-aligned with banUrls by adding null for banners without routing; for banners
        // [A with routing, B without] the lists are [a, b] and [rA, null], so clicking B does
        // nothing.
        List<NewRoutingInfoBean> routingInfoBeans = new ArrayList<>();
        for (int index = 0; index < bodyBeans.size(); index++) {
            banUrls.add(bodyBeans.get(index).getPictureUrl());
            if (bodyBeans.get(index).getRoutingInfo() != null) {
                CullingBean.BannersBean.RoutingInfoBean routingInfoBean = bodyBeans.get(index).getRoutingInfo();
                NewRoutingInfoBean newRoutingInfoBean = new NewRoutingInfoBean();
                newRoutingInfoBean.setType(routingInfoBean.getData().getType());
                newRoutingInfoBean.setUrl(routingInfoBean.getUrl());
                // A live id of 0 is treated as absent and leaves the new bean's id unset.
                if (routingInfoBean.getData().getLiveId() != 0) {
                    newRoutingInfoBean.setId(routingInfoBean.getData().getLiveId());
                }
                routingInfoBeans.add(newRoutingInfoBean);
            } else {
                routingInfoBeans.add(null);
            }
        }
        // Style 1 with a 2000 ms delay; the banner is reconfigured and restarted with fresh lists
        // on every load that has banners.
        banner.setBannerStyle(1)
                .setDelayTime(2000)
                .setImages(banUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each path is cast to String, center-cropped with 10pt corners converted
                        // to pixels, shows the same drawable while loading and on failure, and
                        // RESOURCE caching stores the transformed image on disk.
                        Glide.with(getActivity())
                                .load((String) path)
                                .placeholder(R.drawable.ic_place_height_198)
                                .error(R.drawable.ic_place_height_198)
                                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(getActivity(), 10f)))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);
                    }
                })
                .setOnBannerListener(position -> {
                    // Type 1 opens the stored URL in WebViewActivity with the title layout hidden;
                    // any other type starts live play with the stored id.
                    if (routingInfoBeans.size() != 0 && routingInfoBeans.get(position) != null) {
                        if (routingInfoBeans.get(position).getType() == 1) {
                            //跳转
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("isHideTitleLayout", 1);
                            intent.putExtra("statusBar", 0);
                            intent.putExtra("htmlUrl", routingInfoBeans.get(position).getUrl());
                            startActivity(intent);
                        } else {
                            LivePlayMainActivity.start(getActivity(), routingInfoBeans.get(position).getId());
                        }
                    }
                })
                .start();
    }

    /**
     * 设置课程内容
     */
    private void setCourses(List<CullingBean.CourseListBean> courses) {
        // setNewInstance replaces the adapter's whole list instead of appending to it.
        courseAdapter.setNewInstance(courses);
    }

    private void stopRefreshing() {
        // refreshLayout is used without a null check here, so showStatus callers need
        // onViewCreated to have run.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called every time the fragment becomes visible, so returning to this page requests the data
     * again.
     */
    protected void onUserVisible() {
        loadData();
    }

    protected void onUserInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageAgreeEventBus(ShowAgreeEvent event) {
        // Shows the tip dialog with the event's URLs and clears the flag, so renderCulling will
        // not show it again and later loads skip member info.
        showAgreeDialog(event.getmH5Url(), event.getmBgUrl());
        shouldShowAgree = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent event) {
        // ThreadMode.MAIN delivers these events on the main thread, which showStatus needs because
        // it changes views.
        showStatus(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent event) {
        showStatus(4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
        showStatus(3);
    }

    private void openRoute(int type, int id, String url) {
        // Type and id are passed unchanged to WebViewLauncher along with the route URL.
        WebViewLauncher.openWebView(getActivity(), type, id, url);
    }


}
