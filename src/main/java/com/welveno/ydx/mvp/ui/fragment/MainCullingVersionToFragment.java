/*
 * A home-screen fragment with a top bar (city label, scrolling hot-search keywords, message icon)
 * above a tab strip and pager whose pages come from a menu list that the presenter loads. initData
 * binds the views, starts repeating location updates, asks the presenter for menus, member info
 * and hot keys, and then wires the click handlers. The presenter calls back into showCullingMenu,
 * showHotSearchData and showUserInfo. The flags menuRequested, windowRequested and isLoadError
 * decide whether later visibility changes or error-bar taps fetch again. EventBus handlers switch
 * the error bar or show the window dialog, and location fixes update the label and a stored city
 * history.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.CullingSearchContract;
import com.welveno.ydx.di.component.MainCullingVersionToComponent2;
import com.welveno.ydx.mvp.presenter.MainCullingVersionToPresenter;
import com.welveno.ydx.mvp.ui.activity.ChooseCityActivity;
import com.welveno.ydx.mvp.ui.activity.MyMessageActivity;
import com.welveno.ydx.mvp.ui.activity.SearchActivity;
import com.welveno.ydx.mvp.ui.adapter.CullingMenuPagerAdapter;
import com.welveno.ydx.mvp.ui.entity.CityInfoBean;
import com.welveno.ydx.mvp.ui.entity.CourseTabBean;
import com.welveno.ydx.mvp.ui.entity.CullingMenuEntity;
import com.welveno.ydx.mvp.ui.entity.HistoryLocationEntity;
import com.welveno.ydx.mvp.ui.entity.SearchHotKeyEntity;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.event.ShowAgreeEvent;
import com.welveno.ydx.mvp.ui.util.AgreementDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TipDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.view.MarqueeTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精挑模块
 */
public class MainCullingVersionToFragment extends BaseFragment<MainCullingVersionToPresenter> implements CullingSearchContract.View2, AMapLocationListener, ConversationManagerKit.MessageUnreadWatcher {
    private View rootView;
    private LinearLayout topLayout;
    private ImageView messageIcon;
    private LinearLayout locationLayout;
    private TextView locationText;
  private MarqueeTextView marqueeView;
    private SlidingTabLayout tabLayout;
    private ViewPager menuPager;
    /**
     * Starts true, so the first requestMenus from initData proceeds unless
     * setUserVisibleHint(false) arrived earlier.
     */
    protected boolean userVisible = true;
    /**
     * Only menuRequested gets the initializer: initialized starts false and menuRequested starts
     * true. menuRequested stays true until showCullingMenu receives a menu response.
     */
    private boolean initialized,menuRequested = true;
    /**
     * Stays true until the window dialog has been shown once, either from the menu response or
     * from a ShowAgreeEvent. While it is true, requestMenus also loads member information.
     */
    private boolean windowRequested = true;
    /**
     * Set by setErrorState codes 2 to 4 and cleared by code 1. When set, requestMenus fetches
     * again even after a menu has arrived.
     */
    private boolean isLoadError = false;
    /**
     * Number of tabs built by the last showCullingMenu; updateTabStyle loops over exactly this
     * many title views.
     */
    private int tabCounter;
    private RelativeLayout errorLayout;
    private TextView errorText;
    private ImageView errorIcon;
    private TipDialog windowDialog;
    private AgreementDialog agreementDialog;
    private AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    public static MainCullingVersionToFragment newInstance() {
        return new MainCullingVersionToFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_culling_version_to_new, container, false);
        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MainCullingVersionToComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The order matters: initViews must set initialized before requestMenus, which otherwise
     * returns at its first guard.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initLocation();
        requestMenus();
        setClickListeners();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showHotSearchData(SearchHotKeyEntity keyEntities) {
        //更新布局内容
        if (keyEntities != null && keyEntities.getRollKeys() != null) {
            List<String> hotKeys = keyEntities.getRollKeys();
            if (hotKeys.size() != 0)
              marqueeView.setTextArraysAndClickListener(hotKeys);
        }
    }

    /**
     * Clearing menuRequested and resetting to the normal view happens first, so a null or empty
     * response still counts as delivered and still hides the error bar.
     */
    @Override
    public void showCullingMenu(CullingMenuEntity menuEntity) {
        menuRequested = false;
        setErrorState(1,"");
        if (menuEntity != null) {
            CullingMenuEntity.WindowInfoBean windowInfo;
            if (menuEntity.getWindowInfo() != null) {
                windowInfo = menuEntity.getWindowInfo();
                // When the stored flag is true, only the window dialog can appear, and only if the
                // server asks for it and it has not yet been shown. Otherwise the agreement dialog
                // is shown, and isWindow decides whether it carries the page and background URLs.
                boolean isFirstLoad = PrefsHelper.getInstance().getBoolean("isFirstLoad");
                boolean isWindow = windowInfo.isIsWindow();
                String url = windowInfo.getHtmlUrl();
                String bgUrl = windowInfo.getBackUrl();
                if (isFirstLoad) {
                    if (windowRequested && isWindow) {
                        showWindowDialog(url, bgUrl);
                        windowRequested = false;
                    }
                } else {
                    showAgreementDialog(url, bgUrl, isWindow);
                }
            }
            if (menuEntity.getMenus() != null) {
                List<CullingMenuEntity.MenusBean> menusBeans = menuEntity.getMenus();
                // An empty menu list returns only after the dialogs above are handled, leaving any
                // previous pager adapter and tabs in place.
                if (menusBeans.size() == 0) {
                    return;
                }
                // Titles and ids are built as parallel lists, so index i in the adapter's title
                // list and id list refers to the same menu.
                List<String> mTitlelist = new ArrayList<>();
                List<Integer> menuIdList = new ArrayList<>();
                List<CourseTabBean> tabDataBeans = new ArrayList<>();
                for (int i = 0; i < menusBeans.size(); i++) {
                    mTitlelist.add(menusBeans.get(i).getTitle());
                    menuIdList.add(menusBeans.get(i).getId());
                    CourseTabBean customTabBean = new CourseTabBean(menusBeans.get(i).getTitle());
                    tabDataBeans.add(customTabBean);
                }
                // Set before updateTabStyle(0) below, which relies on it as its loop bound.
                tabCounter = tabDataBeans.size();

                // Uses the child fragment manager because the pager's pages are fragments nested
                // inside this one.
                menuPager.setAdapter(new CullingMenuPagerAdapter(getChildFragmentManager(), mTitlelist, menuIdList));
                menuPager.setCurrentItem(0);
                tabLayout.setViewPager(menuPager);
                updateTabStyle(0);
                // This listener and the page-change listener below keep tab and page in step in
                // both directions, and each restyles the titles so the selected one stays enlarged
                // whether the user taps or swipes.
                tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int i) {
                        menuPager.setCurrentItem(i);
                        updateTabStyle(i);
                    }

                    @Override
                    public void onTabReselect(int i) {

                    }
                });
                menuPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        tabLayout.setCurrentTab(i);
                        updateTabStyle(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // When the flag is true, a web page opens at the profile-completion URL with isOut 0 and
        // from 0, both passed as they stand to WebViewLauncher.
        if (userBean.isIsPerfect()) {
            showTip(0, 0, PageRoutes.perfectInfoUrl());
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位监听
        locationClient.setLocationListener(this);
        // 使用高精度定位
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // Repeated mode with a 2000 ms interval means onLocationChanged runs about every two
        // seconds until onStop calls stopLocation.
        locationOption.setOnceLocation(false);//设置是否只定位一次
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //不允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 请求精挑菜单
     */
    private void requestMenus() {
        // setUserVisibleHint can call this before initView and initData have run; the initialized
        // guard keeps it from touching the presenter before the views exist.
        if (!initialized || !userVisible) {
            return;
        }
        // Proceeds only if no menu has arrived yet or the last load ended in an error. For
        // example, after a network error event sets isLoadError, tapping the error bar or becoming
        // visible again fetches once more.
        if (!menuRequested && !isLoadError){
            return;
        }
        if (mPresenter != null) {
            mPresenter.loadCullingMenu();
            // Member info is fetched only while the window dialog is still pending, because
            // showUserInfo may open its own page.
            if (windowRequested) {
                mPresenter.loadMemberInformation();
            }
            mPresenter.loadHotSearchData();
        }
    }

    private void setClickListeners() {
        locationLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(getActivity(), ChooseCityActivity.class);
                // 0x32 is the request code that onActivityResult matches to read the chosen city.
                startActivityForResult(intent, 0x32);
            }
        });
        messageIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
            }
        });
        // The whole error bar works as a retry button and goes through the same guards as any
        // other request.
        errorLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                requestMenus();
            }
        });
        marqueeView.setItemOnClickListener(new MarqueeTextView.ExamineClickLisitenner() {
            @Override
            public void onItemClick(String content) {
                SearchActivity.start(getActivity(),content);
            }
        });
    }

    private void initViews() {
        topLayout = rootView.findViewById(R.id.ll_top);
        messageIcon = rootView.findViewById(R.id.iv_message);
        locationLayout = rootView.findViewById(R.id.ll_location);
        locationText = rootView.findViewById(R.id.tv_location);
        tabLayout = rootView.findViewById(R.id.tab_common);
        menuPager = rootView.findViewById(R.id.vp_menu);
        errorLayout = rootView.findViewById(R.id.rl_error_top);
        errorText = rootView.findViewById(R.id.tv_error_tip);
        errorIcon = rootView.findViewById(R.id.iv_error_icon);
        marqueeView = rootView.findViewById(R.id.marqueeView);
        // Registers for unread-count callbacks, which arrive in updateUnread and swap the message
        // icon between its red-marked and plain drawables.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        initialized = true;
    }

    @Override
    public void updateUnread(int count) {
        if (count > 0) {
            messageIcon.setImageResource(R.drawable.ic_message_tip_blod_red);
        } else {
            messageIcon.setImageResource(R.drawable.ic_message_tip_blod);
        }
    }

   /**
    * Service-error events are received but change nothing on screen.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void messageServiceEventBus(AboutServiceErrorEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent event) {
        // Code 2 shows the network-error icon and message, hides the top bar, and marks the load
        // as failed so the next request retries.
        setErrorState(2,"诶呀！ 网络好像出了点问题");
    }

    // 1: 正常显示；2、4: 网络错误；3: 服务错误
    private void setErrorState(int code,String Msg) {
        switch (code) {
            case 1:
                isLoadError = false;
                topLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                showErrorView(true,Msg);
                isLoadError = true;
                break;
            case 3:
                showErrorView(false,Msg);
                isLoadError = true;
                break;
            default:
                break;
        }
    }

    private void showWindowDialog(String url, String bgUrl) {
        // A new dialog is built on every call, replacing the reference, so dismissDialogs only
        // reaches the most recent one. Tapping outside cancels it.
        windowDialog = new TipDialog(getActivity(), url, bgUrl, R.style.DialogTheme);
        windowDialog.setCanceledOnTouchOutside(true);
        if (!windowDialog.isShowing())
            windowDialog.show();
    }

    /**
     * The error bar takes the top bar's place: only one of the two is visible at a time.
     */
    private void showErrorView(boolean isNetWorkError,String errorMessage){
        topLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(errorMessage);
        if (isNetWorkError) {
            errorIcon.setBackgroundResource(R.drawable.iv_net_error);
        } else {
            errorIcon.setBackgroundResource(R.drawable.iv_service_error);
        }
    }

    protected void onVisible() {
        requestMenus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the city chooser is applied. A missing intent or a missing
        // "cityinfo" parcelable leaves the label unchanged.
        if (requestCode == 0x32 && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            Bundle bundle = data.getExtras();
            CityInfoBean cityInfoBean = bundle.getParcelable("cityinfo");
            if (cityInfoBean == null)
                return;
            // Only the label changes here; the stored city history is untouched, and the next
            // successful location fix sets the label again.
            locationText.setText(cityInfoBean.getName());
        }
    }

    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super so the flag matches what the fragment now reports.
        // Becoming visible triggers requestMenus, which repeats only under its own guards.
        if (this.getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a dialog from outliving the fragment's views and leaking its
        // window.
        super.onDestroyView();
        dismissDialogs();
    }


    @Override
    public void onDestroy() {
        // Releases the marquee's resources and then destroys the location client, which was only
        // stopped in onStop.
        marqueeView.releaseResources();
        super.onDestroy();
        locationClient.onDestroy();
    }

    /**
     * The selected tab gets 18sp bold and the rest 14sp normal. For example, with tabCounter 3 and
     * checkIndex 1, title 1 is enlarged and titles 0 and 2 are plain.
     */
    private void updateTabStyle(int checkIndex) {
        for (int i = 0; i < tabCounter; i++) {
            TextView titleView = tabLayout.getTitleView(i);
            if (checkIndex == i) {
                titleView.setTextSize(18);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                titleView.setTextSize(14);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Each dialog is dismissed only if showing and then dropped, so repeated calls do nothing.
     */
    private void dismissDialogs() {
        if (null != windowDialog) {
            if (windowDialog.isShowing()){
                windowDialog.dismiss();
            }
            windowDialog = null;
        }
        if (null != agreementDialog) {
            if (agreementDialog.isShowing()){
                agreementDialog.dismiss();
            }
            agreementDialog = null;
        }
    }

    /**
     * With isWindow true the dialog receives the page and background URLs; otherwise it is built
     * without them.
     */
    private void showAgreementDialog(String url, String bgUrl, boolean isWindow) {
        if (isWindow) {
            agreementDialog = new AgreementDialog(getActivity(), url, bgUrl, true, R.style.DialogTheme);
        }else {
            agreementDialog = new AgreementDialog(getActivity(), false, R.style.DialogTheme);
        }
        if (agreementDialog != null && !agreementDialog.isShowing())
            agreementDialog.show();
        agreementDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacting only when the repeat count is 0 ignores auto-repeat from a held key.
                // Returning false leaves the key to the dialog's normal handling after all
                // activities are closed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    com.jess.arms.integration.AppManager.getAppManager().killAll();
                }
                return false;
            }
        });
    }

    private void showTip(int isOut, int from, String url) {
        WebViewLauncher.openWebView(getActivity(), isOut, from, url);
    }

    /**
     * Shows the window dialog from the event's URLs and clears windowRequested, so a later menu
     * response does not show it again and requestMenus stops loading member info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageAgreeEventBus(ShowAgreeEvent event) {
        showWindowDialog(event.getmH5Url(),event.getmBgUrl());
        windowRequested = false;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is a successful fix; any other code only logs and leaves the label and
            // history as they are.
            if (aMapLocation.getErrorCode() == 0){
                String cityName = aMapLocation.getCity();
                List<HistoryLocationEntity> saveHistoryList = new ArrayList<>();
                HistoryLocationEntity mEntity = new HistoryLocationEntity(cityName);
                saveHistoryList.add(mEntity);
                List<HistoryLocationEntity> historyCityList = new ArrayList<>();
                // The stored history under "city_history" is written only when it is absent,
                // empty, or starts with a different city.
                List<HistoryLocationEntity> getHistoryCityList = PrefsHelper.getInstance().getHistoryLocations("city_history");
                if (getHistoryCityList != null) {
                    // Absent and empty histories are both replaced by a one-entry list holding the
                    // current city.
                    if (getHistoryCityList.size() == 0) {
                        historyCityList.addAll(saveHistoryList);
                        PrefsHelper.getInstance().putHistoryLocations("city_history",historyCityList);
                    }else {
                        // Only the first entry is overwritten, so the rest of the history
                        // survives. For example, stored [Hangzhou, Shanghai] with a fix in Beijing
                        // becomes [Beijing, Shanghai], and a fix in Hangzhou writes nothing.
                        if (!getHistoryCityList.get(0).getCityName().equals(cityName)) {
                            getHistoryCityList.get(0).setCityName(cityName);
                            historyCityList.addAll(getHistoryCityList);
                            PrefsHelper.getInstance().putHistoryLocations("city_history",historyCityList);
                        }
                    }
                }else {
                    historyCityList.addAll(saveHistoryList);
                    PrefsHelper.getInstance().putHistoryLocations("city_history",historyCityList);
                }
                // The label is set on every successful fix, even when the history was not
                // rewritten.
                locationText.setText(cityName);
            }else {
                // Codes 1 to 12 each log a fixed reason at info level, and any other code is
                // ignored.
                switch (aMapLocation.getErrorCode()) {
                    case 1:
                        timber.log.Timber.i("--->定位失败", "重要参数为空");
                        break;
                    case 2:
                        timber.log.Timber.i("--->定位失败", "WIFI信息不足");
                        break;
                    case 3:
                        timber.log.Timber.i("--->定位失败", "请求参数获取出现异常");
                        break;
                    case 4:
                        timber.log.Timber.i("--->定位失败", "网络连接异常");
                        break;
                    case 5:
                        timber.log.Timber.i("--->定位失败", "解析XML出错");
                        break;
                    case 6:
                        timber.log.Timber.i("--->定位失败", "定位结果错误");
                        break;
                    case 7:
                        timber.log.Timber.i("--->定位失败", "KEY错误");
                        break;
                    case 8:
                        timber.log.Timber.i("--->定位失败", "其他错误");
                        break;
                    case 9:
                        timber.log.Timber.i("--->定位失败", "初始化异常");
                        break;
                    case 10:
                        timber.log.Timber.i("--->定位失败", "定位服务启动失败");
                        break;
                    case 11:
                        timber.log.Timber.i("--->定位失败", "错误的基站信息，请检查是否插入SIM卡");
                        break;
                    case 12:
                        timber.log.Timber.i("您未开启定位权限");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the repeating updates started in initLocation; the client itself is released in
        // onDestroy.
        locationClient.stopLocation();
    }
}
