/*
 * Shows the signed-in user's profile screen: a VIP or non-VIP header with avatar and name, a menu
 * list, and links to agreement, privacy, payment and profile web pages. Views are built in
 * initData, and a skeleton shimmer covers the scroll view until hideLoading runs. loadData asks
 * the injected presenter for the user information once the views exist and the fragment is
 * visible. showMineInformation fills the screen with the result, while network-error events swap
 * in an error panel that retries when tapped. After the fragment has stopped, every resume
 * requests the information again, and logout clears the stored session and returns to the login
 * screen.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.MainMineVersionToComponent;
import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.adapter.MineMenuAdapter;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMineVersionToFragment extends BaseFragment<MainMineVersionToPresenter> implements MineInfoContract.View2 {

    /**
     * Stays true until the first showMineInformation; together with hasError it decides whether
     * loadData sends a request.
     */
    private boolean firstLoad = true;
    /**
     * Set at the end of initViews, so loadData never runs before the views are looked up.
     */
    private boolean viewReady;
    protected boolean visibleToUser;
    /**
     * Set by error states 2 to 4 and cleared by state 1, so loadData can retry after a failure
     * even once a load has succeeded.
     */
    private boolean hasError = false;
    /**
     * Only onStop assigns it, always to true, so every resume after the first stop reloads.
     */
    private boolean needRefresh = false;

    private View rootView;
    private SkeletonScreen skeletonScreen;
    private NestedScrollView scrollView;
    private RecyclerView functionRecycler;
    private MineMenuAdapter menuAdapter;

    private LinearLayout vipTopLayout;
    private LinearLayout noVipTopLayout;
    private TextView userNameText;
    private TextView vipUserNameText;
    private ImageView userHeadImage;
    private ImageView vipUserHeadImage;
    private TextView firstMenuText;
    private TextView secondMenuText;
    private RelativeLayout userInfoLayout;
    private TextView openVipText;
    private RelativeLayout vipInfoLayout;
    private ImageView renewIcon;
    private TextView renewTimeText;
    private RelativeLayout errorLayout;
    private TextView errorTipText;
    private ImageView errorIcon;
    private RelativeLayout logoutLayout;
    /**
     * Id from the most recent member info, passed to the profile page link; it stays 0 until a
     * load delivers member info.
     */
    private int memberId;

    private void openLink(int type, int isJs, String url) {
        WebViewLauncher.openWebView(mContext, type, isJs, url);
    }

    private void initAdapter() {
        menuAdapter = new MineMenuAdapter();
        functionRecycler.setAdapter(menuAdapter);
    }

    private void bindClickListeners() {
        logoutLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {

                // The stored session is cleared first. Push alias removal and TUIKit logout sit
                // inside a try that ignores every exception, so the login screen still opens and
                // killMyself finishes the host activity.
                PrefsHelper.getInstance().putBoolean("isLogin", false);
                PrefsHelper.getInstance().putString("token", "");
                PrefsHelper.getInstance().putString("nickName", "");
                PrefsHelper.getInstance().putString("pictureUrl", "");
                PrefsHelper.getInstance().putInt("userId", 0);
                PrefsHelper.getInstance().putBoolean("alias", false);
                try {
                    int userId = PrefsHelper.getInstance().getInt("userId");
                    JPushInterface.deleteAlias(mContext, userId);
                    TUIKit.logout(new IUIKitCallBack() {
                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }

                        @Override
                        public void onSuccess(Object data) {
                        }
                    });
                } catch (Exception e) {
                }
                Intent intent = new Intent(mContext, LoginActivity.class);
                MainMineVersionToFragment.this.startActivity(intent);
                killMyself();
            }
        });
        // The VIP and non-VIP header areas open the same profile page for memberId.
        userInfoLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getContext(), 1, 0, PageRoutes.concernContentUrl(memberId));
            }
        });
        vipInfoLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getContext(), 1, 0, PageRoutes.concernContentUrl(memberId));
            }
        });
        openVipText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getContext(), 1, 0, PageRoutes.payUrl());
            }
        });
        renewIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getContext(), 1, 0, PageRoutes.payUrl());
            }
        });
        firstMenuText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                openLink(1, 0, PageRoutes.loginProtocolUrl());
            }
        });
        secondMenuText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                openLink(1, 0, PageRoutes.privacyPolicyUrl());
            }
        });
        // Retries through loadData, which sends a request only while an error or the first load is
        // pending and the fragment is visible.
        errorLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                loadData();
            }
        });
    }

    private void initSkeleton() {
        // Overlays the scroll view with the placeholder layout and a shimmer; it stays until
        // hideLoading calls hide.
        skeletonScreen = Skeleton.bind(scrollView)
                .load(R.layout.fragment_mine_skeleton)
                .shimmer(true)
                .angle(20)
                .duration(1500)
                .color(R.color.culling_type_bg_color)
                .show();
    }

    private void initViews() {
        scrollView = rootView.findViewById(R.id.nestedscrollview);
        functionRecycler = rootView.findViewById(R.id.rv_function);
        functionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        vipTopLayout = rootView.findViewById(R.id.ll_vip_top);
        noVipTopLayout = rootView.findViewById(R.id.ll_no_vip_top);
        userNameText = rootView.findViewById(R.id.tv_user_name);
        vipUserNameText = rootView.findViewById(R.id.tv_user_name_vip);
        userHeadImage = rootView.findViewById(R.id.iv_user_head);
        vipUserHeadImage = rootView.findViewById(R.id.iv_user_head_vip);
        userInfoLayout = rootView.findViewById(R.id.rl_top);
        openVipText = rootView.findViewById(R.id.tv_open_vip);
        vipInfoLayout = rootView.findViewById(R.id.rl_vip_top);
        renewIcon = rootView.findViewById(R.id.iv_renew);
        renewTimeText = rootView.findViewById(R.id.tv_renew_time);
        logoutLayout = rootView.findViewById(R.id.rl_logout);
        firstMenuText = rootView.findViewById(R.id.tv_one);
        secondMenuText = rootView.findViewById(R.id.tv_two);
        errorLayout = rootView.findViewById(R.id.rl_error_top);
        errorTipText = rootView.findViewById(R.id.tv_error_tip);
        errorIcon = rootView.findViewById(R.id.iv_error_icon);

        viewReady = true;
    }

    /**
     * Because the hint is set before any view exists, onVisible's loadData returns early here.
     * visibleToUser stays true, so the loadData in initData does send the first request.
     */
    public static MainMineVersionToFragment newInstance() {
        MainMineVersionToFragment fragment = new MainMineVersionToFragment();
        // A tab of MainActivity is shown by a transaction, not by a pager, so it starts visible.
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * First call after initData: firstLoad is true, so it requests. After a success both flags are
     * false, and later calls do nothing. After a network-error event hasError is true, so the next
     * call requests again. With no presenter injected yet it skips.
     */
    private void loadData() {
        if (!viewReady || !visibleToUser) return;
        if (firstLoad || hasError) {
            if (mPresenter != null) {
                mPresenter.loadMineInformation();
            }
        }
    }

    private void showErrorView(boolean isNetError, String tipText) {
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorTipText.setText(tipText);
        // Network errors get the network icon and every other error the service icon.
        errorIcon.setBackgroundResource(isNetError ? R.drawable.iv_net_error : R.drawable.iv_service_error);
    }

    /**
     * 1 means success and shows the content. 2 and 4 show the network error, 3 shows the service
     * error, and any other value does nothing.
     */
    private void handleState(int state, String tipText) {
        switch (state) {
            case 1:
                hasError = false;
                scrollView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                showErrorView(true, tipText);
                hasError = true;
                break;
            case 3:
                showErrorView(false, tipText);
                hasError = true;
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Order matters: the skeleton needs scrollView from initViews, the adapter must exist before
     * data can arrive, and loadData needs viewReady, which initViews sets.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        initSkeleton();
        initAdapter();
        loadData();
        bindClickListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MainMineVersionToComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Marks success before checking the entity, so even a null entity clears the error and stops
     * later loadData calls. The avatar goes into whichever image matches the VIP state, and the
     * expiration time is shown only for VIP users.
     */
    @Override
    public void showMineInformation(MineInformationEntity entity) {
        firstLoad = false;
        handleState(1, "");
        if (entity != null) {
            if (entity.getMemberInfo() != null) {
                MineInformationEntity.MemberInfoBean data = entity.getMemberInfo();
                boolean isVip = data.isIsVip();
                memberId = data.getId();
                vipTopLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
                noVipTopLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
                Glide.with(getActivity()).load(data.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(isVip ? vipUserHeadImage : userHeadImage);
                if (isVip) {
                    vipUserNameText.setText(data.getNickName());
                } else {
                    userNameText.setText(data.getNickName());
                }
                if (isVip) {
                    renewTimeText.setText(data.getExpirationtime());
                }
            }
            if (entity.getMenus() != null) {
                List<MineInformationEntity.MenusBean> list = entity.getMenus();
                // An empty menu list returns early, so the adapter keeps the menus it already had.
                if (list.size() == 0) return;
                menuAdapter.setNewInstance(list);
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_mine_version_to, container, false);
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void hideLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showLoading() {

    }

    protected void onVisible() {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent event) {
        // Uses state 2, so the error panel shows the network icon and this tip text.
        handleState(2, "诶呀！ 网络好像出了点问题");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageServiceEventBus(AboutServiceErrorEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI as well as to the superclass.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the presenter directly, bypassing loadData's visibility, first-load and error
        // checks.
        if (needRefresh && mPresenter != null) {
            mPresenter.loadMineInformation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible runs loadData through onVisible; becoming hidden only clears the flag
        // and calls onInvisible.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onVisible();
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }

}
