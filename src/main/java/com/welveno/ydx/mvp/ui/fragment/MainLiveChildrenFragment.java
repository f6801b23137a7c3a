/*
 * Shows one category of live broadcasts, chosen by the "type" argument, as a pull-to-refresh list
 * with a header holding a banner image and intro text. initView inflates the layout and finds the
 * refresh layout and list. initData then builds the adapter and header and wires the listeners.
 * Every later load goes through refreshData to the presenter, and the fragment's showBroadcastPage
 * and showBroadcastError handle what comes back. Subscribe requests arrive as EventBus events on
 * the main thread and are forwarded to the presenter, while subscribe progress and results go back
 * out as SubscribeShowCallEvent posts.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.MainLiveChildrenComponentImpl;
import com.welveno.ydx.contract.BroadcastDetailContract;
import com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter;
import com.welveno.ydx.mvp.ui.adapter.BroadcastClassDataAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.event.AboutClassSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.BroadcastShowSubscribeEvent;
import com.welveno.ydx.mvp.ui.event.SubscribeShowCallEvent;
import com.welveno.ydx.mvp.ui.util.SubscribeShowDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLiveChildrenFragment extends BaseFragment<MainLiveChildrenPresenter> implements BroadcastDetailContract.View2 {


    private View rootView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BroadcastClassDataAdapter adapter;
    /**
     * Category key, read from the arguments in initViews and passed unchanged to every
     * loadBroadcastPage call.
     */
    private String type;

    /**
     * Header views found inside the inflated header. showBroadcastPage updates them only for
     * non-empty banner fields, so otherwise they keep what they last showed.
     */
    private ImageView bannerImage;
    private TextView introText;

    private View emptyView;


    /**
     * Uses refreshLayout from initView and adapter from initViews, so it has to run after both.
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    private void clearData() {
    }

    private void initViews() {
        // getArguments() is non-null only when the fragment was built through newInstance, which
        // stores this same "type" key.
        type = getArguments().getString("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BroadcastClassDataAdapter();
        // Passing the list as parent with attachToRoot false lets the header's layout params
        // resolve without attaching it. The adapter then owns it as a header that scrolls with the
        // items.
        View livehead = LayoutInflater.from(getContext()).inflate(R.layout.head_live_layout, recyclerView, false);
        bannerImage = livehead.findViewById(R.id.iv_live_head_bg);
        introText = livehead.findViewById(R.id.tv_live_head_intro);
        adapter.addHeaderView(livehead);
        recyclerView.setAdapter(adapter);

        // Inflated without a parent, so layout params on the root of that XML are not applied.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout,null);
    }


    /**
     * 实例化 Fragment
     */
    public static MainLiveChildrenFragment newInstance(String type) {
        MainLiveChildrenFragment fragment = new MainLiveChildrenFragment();
        // Keeping the type in the arguments bundle lets it survive when the system recreates the
        // fragment, which a constructor parameter would not.
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * 刷新数据
     */
    private void refreshData() {
        // Each call reloads the same category. The spinner stops when showBroadcastPage or
        // showBroadcastError is called.
        mPresenter.loadBroadcastPage(type);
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
        // Building the component with this fragment as module and injecting it fills mPresenter,
        // which refreshData and the event handlers dereference without a null check.
        MainLiveChildrenComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_live_children, container, false);
        refreshLayout = rootView.findViewById(R.id.swipeLayout_broadcast);
        recyclerView = rootView.findViewById(R.id.rv_live);
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showSubscribeLoading() {
        // Posts the same event as onLiveSubscribeAdded, and hideSubscribeLoading matches
        // onLiveSubscriptionRemoved. Listeners receive only a true or false flag.
        EventBus.getDefault().post(new SubscribeShowCallEvent(true));
    }

    @Override
    public void showBroadcastSubscribeMessage(BroadcastSubscribeMessageBean bean) {
        // The dialog renders the fetched subscribe message, and a tap outside it dismisses it.
        Dialog subDialog = new SubscribeShowDialog(getContext(),R.style.DialogTheme,bean);
        subDialog.setCanceledOnTouchOutside(true);
        subDialog.show();
    }

    @Override
    public void showBroadcastPage(LiveHomeBean liveHomeBean) {
        // Stopping the spinner before the null check means it stops even when the response has
        // nothing to show.
        refreshLayout.setRefreshing(false);
        if(liveHomeBean == null || liveHomeBean.getLiveList() == null) return;

        // A list of three items replaces the data and shows three rows below the header. An empty
        // list clears the data with null and installs emptyView instead.
        if(liveHomeBean.getLiveList().size() != 0){
            adapter.setNewInstance(liveHomeBean.getLiveList());
        }else{
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }

        // The banner URL and intro are each applied only when non-empty. A pending or failed image
        // load shows the same placeholder drawable.
        if(liveHomeBean.getBanner() != null){
            if(!TextUtils.isEmpty(liveHomeBean.getBanner().getBannerUrl())){
                Glide.with(getContext()).load(liveHomeBean.getBanner().getBannerUrl())
                        .placeholder(R.drawable.ic_place_height_165)
                        .error(R.drawable.ic_place_height_165)
                        .into(bannerImage);
            }

            if(!TextUtils.isEmpty(liveHomeBean.getBanner().getIntroduce())){
                introText.setText(liveHomeBean.getBanner().getIntroduce());
            }
        }

    }

    @Override
    public void hideSubscribeLoading() {
        EventBus.getDefault().post(new SubscribeShowCallEvent(false));
    }

    @Override
    public void showBroadcastError(String error) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showBroadcastTitle(String title) {

    }

    @Override
    public void showBroadcastUrl(String url) {

    }

    @Override
    public void showBroadcastCover(String url) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(BroadcastShowSubscribeEvent event) {
        // Asks the presenter for the subscribe message of the event's id.
        mPresenter.loadBroadcastSubscribeMessage(event.getId());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSubscribeEventBus(AboutClassSubscribeEvent event) {
        // Toggles the subscription: an event flagged as subscribed removes it by id, and any other
        // event adds it, with 2 passed as the first argument as given.
        if (event.isSubscribe()) {
            mPresenter.removeLiveSubscription(event.getId());
        } else {
            mPresenter.addLiveSubscribe(2,event.getId());
        }

    }

    @Override
    public void onLiveSubscribeAdded() {
        EventBus.getDefault().post(new SubscribeShowCallEvent(true));
    }

    @Override
    public void onLiveSubscriptionRemoved() {
        EventBus.getDefault().post(new SubscribeShowCallEvent(false));
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the list each time the fragment starts again, in addition
        // to manual pull-to-refresh.
        refreshData();
    }

}
