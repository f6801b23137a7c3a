/*
 * Drives the shopping-mall home screen: a banner carousel, a two-column teacher grid, a travel
 * list and a tabbed pager of course categories, with an error panel that can replace the
 * pull-to-refresh content. Loading goes through the presenter's loadMallInfo, gated by
 * loadDataIfReady on three flags: the view is bound, the fragment is visible, and data is still
 * pending or an error is showing. Results arrive through the view callbacks showMallInfo and
 * showConcernResult, and network errors through an EventBus subscriber. Adapters must exist before
 * listeners are attached, which is why initData orders its calls.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.di.component.MainShoppingMallComponent;
import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.adapter.MallTabCoursePagerAdapter;
import com.welveno.ydx.mvp.ui.adapter.MallTeachAdapter;
import com.welveno.ydx.mvp.ui.adapter.TravelAdapter;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;
import com.welveno.ydx.mvp.ui.entity.NewRoutingInfoBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.view.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainShoppingMallFragment extends BaseFragment<MainShoppingMallPresenter> implements MallConcernContract.View {

  private RelativeLayout teacherTopLayout;
  private RelativeLayout courseTopLayout;
  private RelativeLayout travelTopLayout;
  private TextView findAllTextView, travelAllTextView, allTextView;
  private RecyclerView teacherRecyclerView, travelRecyclerView;
  private MallTeachAdapter teacherAdapter;
  private TravelAdapter travelAdapter;
  private Banner banner;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private VpSwipeRefreshLayout refreshLayout;
  private AppBarLayout appBarLayout;
  private RelativeLayout errorLayout;
  private TextView errorTipText;
  private ImageView errorIcon;
  /**
   * Set only at the end of onViewCreated; until then loadDataIfReady refuses to load because the
   * view fields are still null.
   */
  private boolean viewReady;
  /**
   * Starts true so the first visible, bound moment triggers a load; cleared by the first
   * showMallInfo and never set back.
   */
  private boolean dataPending = true;
  /**
   * True while the error panel is up, which lets loadDataIfReady reload even after data was loaded
   * once.
   */
  private boolean errorShown = false;
  /**
   * Mirrors the fragment's user-visible hint; kept in step by setUserVisibleHint.
   */
  protected boolean visibleToUser;

  private void hideRefreshing() {
    if (refreshLayout != null && refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }
  }

  /**
   * Maps a status code to a screen state: 1 shows the refresh content and hides the error panel, 2
   * and 4 show the network-error icon, 3 the service-error icon. Any other code changes nothing.
   */
  private void showStatus(int status, String msg) {
    switch (status) {
      case 1: // success
        errorShown = false;
        refreshLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        break;
      case 2: // net error
      case 4: // net error
        showError(true, msg);
        errorShown = true;
        break;
      case 3: // service error
        showError(false, msg);
        errorShown = true;
        break;
    }
  }

  private void openRoute(int channel, int mode, String url) {
    WebViewLauncher.openWebView(mContext, channel, mode, url);
  }

  /**
   * Must run before setListeners, which attaches listeners to both adapters and would fail on null
   * ones.
   */
  private void initAdapters() {
    teacherAdapter = new MallTeachAdapter();
    teacherRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    teacherRecyclerView.setAdapter(teacherAdapter);

    travelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    travelAdapter = new TravelAdapter();
    travelRecyclerView.setAdapter(travelAdapter);
  }

  private void setListeners() {
    // A swipe always reloads, bypassing the gating in loadDataIfReady.
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        requestRefresh();
      }
    });

    findAllTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openRoute(1, 0, PageRoutes.teacherListUrl());
      }
    });

    travelAllTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openRoute(1, 0, PageRoutes.tripIndexUrl());
      }
    });

    allTextView.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void onSafeClick(View v) {
        openRoute(1, 0, PageRoutes.shopListUrl());
      }
    });

    teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current data list, so the id belongs to the tapped row.
        int id = teacherAdapter.getData().get(position).getId();
        openRoute(1, 0, PageRoutes.concernContentUrl(id));
      }
    });
    // Child clicks are only delivered for registered ids, so without this the follow button in
    // each teacher row would not reach the listener below.
    teacherAdapter.addChildClickViewIds(R.id.tv_teacher_follow);
    teacherAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = teacherAdapter.getData().get(position).getId();
        if (mPresenter != null) {
          // The position is passed along so showConcernResult can update the same row when the
          // result comes back.
          mPresenter.toggleConcern(id, position);
        }
      }
    });

    travelAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = travelAdapter.getData().get(position).getId();
        openRoute(1, 0, PageRoutes.shopInfoUrl(id));
      }
    });

    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the app bar is fully expanded and negative as it collapses; e.g.
        // -40 disables refresh, so a downward drag scrolls the content instead of starting a
        // refresh.
        if (verticalOffset >= 0) {
          refreshLayout.setEnabled(true);
        } else {
          refreshLayout.setEnabled(false);
        }
      }
    });
    appBarLayout.setOnTouchListener(new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // On a new touch, any nested scroll still running in a RecyclerView that is a direct child
        // of the pager is stopped so it does not fight the app bar drag. Returning false leaves
        // the touch to normal handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          for (int i = 0; i < viewPager.getChildCount(); i++) {
            View recyclerView = viewPager.getChildAt(i);
            if (recyclerView instanceof RecyclerView) {
              ViewCompat.stopNestedScroll(recyclerView);
            }
          }
        }
        return false;
      }
    });

    errorLayout.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void onSafeClick(View v) {
        // Because errorShown is true while this panel is visible, the gate in loadDataIfReady
        // passes and the request is retried.
        loadDataIfReady();
      }
    });
  }

  public static MainShoppingMallFragment newInstance() {
    MainShoppingMallFragment fragment = new MainShoppingMallFragment();
    // A tab of MainActivity is shown by a transaction, not by a pager, so it starts visible.
    fragment.setUserVisibleHint(true);
    return fragment;
  }

  private void requestRefresh() {
    if (mPresenter != null) {
      mPresenter.loadMallInfo();
    }
  }

  /**
   * Example: after a successful load dataPending is false and errorShown is false, so becoming
   * visible again returns early and no reload happens; after a network error errorShown is true
   * and the same call reloads.
   */
  private void loadDataIfReady() {
    if (!viewReady || !visibleToUser) return;
    if (!dataPending && !errorShown) return;
    if (mPresenter != null) {
      mPresenter.loadMallInfo();
    }
  }


  /**
   * Swaps the content for the error panel; net picks the network icon, otherwise the service icon.
   */
  private void showError(boolean net, String msg) {
    refreshLayout.setVisibility(View.GONE);
    errorLayout.setVisibility(View.VISIBLE);
    errorTipText.setText(msg);
    errorIcon.setBackgroundResource(net ? R.drawable.iv_net_error : R.drawable.iv_service_error);
  }

  /**
   * Hook run when the fragment loses its user-visible hint; empty here so subclasses may override
   * it.
   */
  protected void onInvisible() {
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
  }

  @Override
  public void hideLoading() {
  }

  /**
   * Clears the pending flag, stops the spinner and shows content before filling sections. Each
   * section header is made visible first and hidden only when its list is present but empty; a
   * null list leaves the section as it was.
   */
  @Override
  public void showMallInfo(MallInfoBean mallInfoBean) {

    dataPending = false;
    hideRefreshing();
    showStatus(1, "");

    if (mallInfoBean != null) {
      teacherTopLayout.setVisibility(View.VISIBLE);
      courseTopLayout.setVisibility(View.VISIBLE);
      travelTopLayout.setVisibility(View.VISIBLE);

      //banner
      if (mallInfoBean.getBanners() != null) {
        // Image URLs and routes are built in step so a banner index addresses both lists; a banner
        // without routing gets a null entry to keep the indexes aligned.
        List<MallInfoBean.BannersBean> bannersBeans = mallInfoBean.getBanners();
        List<String> imageUrl = new ArrayList<>();
        List<NewRoutingInfoBean> routingInfos = new ArrayList<>();
        if (bannersBeans.size() != 0) {
          for (int i = 0; i < bannersBeans.size(); i++) {
            imageUrl.add(bannersBeans.get(i).getPictureUrl());
            if (bannersBeans.get(i).getRoutingInfo() != null) {
              MallInfoBean.BannersBean.RoutingInfoBean routingInfoBean = bannersBeans.get(i).getRoutingInfo();
              NewRoutingInfoBean newRoutingInfoBean = new NewRoutingInfoBean();
              newRoutingInfoBean.setUrl(routingInfoBean.getUrl());
              routingInfos.add(newRoutingInfoBean);
            } else {
              routingInfos.add(null);
            }
          }
        }

        // Carousel style 1 with pages advancing every 2000 ms; the loader and click listener below
        // are attached before start().
        banner.setBannerStyle(1).setDelayTime(2000).setImages(imageUrl).setImageLoader(new ImageLoader() {
          @Override
          public void displayImage(Context context, Object path, ImageView imageView) {
            // Center-crop is applied before rounding so corners are cut on the cropped image; the
            // 10 pt radius is converted to pixels for the current screen, and RESOURCE caching
            // stores the transformed bitmap on disk.
            RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_place_height_198)
                .error(R.drawable.ic_place_height_198)
                .transform(new CenterCrop(), new RoundedCorners((int) AutoSizeUtils.pt2px(getActivity(), 10)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(getActivity())
                .load(((String) path))
                .apply(options).into(imageView);
          }
        }).setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            // Example: banners [A with a route, B without] give routes [routeA, null]; tapping A
            // opens the web page, tapping B does nothing.
            if (routingInfos.size() != 0 && routingInfos.get(position) != null) {
              Intent intent = new Intent(getActivity(), WebViewActivity.class);
              // Extras read by WebViewActivity: its title layout is hidden, a status-bar mode is
              // given, and htmlUrl is the page to load.
              intent.putExtra("isHideTitleLayout", 1);
              intent.putExtra("statusBar", 0);
              intent.putExtra("htmlUrl", routingInfos.get(position).getUrl());
              startActivity(intent);
            }
          }
        })
            .start();
      }

      //teacher
      if (mallInfoBean.getTheatres() != null) {
        List<MallInfoBean.TheatresBean> theatresBeanList = mallInfoBean.getTheatres();
        if (theatresBeanList.size() != 0) {
          // setNewInstance replaces the adapter's list with this one.
          teacherAdapter.setNewInstance(theatresBeanList);
        } else {
          teacherTopLayout.setVisibility(View.GONE);
          teacherRecyclerView.setVisibility(View.GONE);
        }
      }

      //travel
      if (mallInfoBean.getTravels() != null) {
        List<MallInfoBean.TravelsBean> travelsBeanList = mallInfoBean.getTravels();
        if (travelsBeanList.size() != 0) {
          for (int i = 0; i < travelsBeanList.size(); i++) {
            travelAdapter.setNewInstance(travelsBeanList);
          }
        } else {
          travelTopLayout.setVisibility(View.GONE);
          travelRecyclerView.setVisibility(View.GONE);

        }
      }

      //fragment viewPager + tab
      if (mallInfoBean.getTypes() != null) {
        // Titles and ids are collected as parallel lists, so tab i shows title i and its page is
        // built for type id i.
        List<MallInfoBean.TypesBean> typesBeanList = mallInfoBean.getTypes();
        List<String> titleList = new ArrayList<>();
        List<Integer> typeIdList = new ArrayList<>();
        if (typesBeanList.size() != 0) {
          for (int i = 0; i < typesBeanList.size(); i++) {
            titleList.add(typesBeanList.get(i).getTitle());
            typeIdList.add(typesBeanList.get(i).getId());
          }
        }

        // A new pager adapter is installed on every load, using the child fragment manager because
        // the pages are nested inside this fragment.
        viewPager.setAdapter(new MallTabCoursePagerAdapter(getChildFragmentManager(), titleList, typeIdList));
        // Jumps to the first tab without animation, so a reload always lands on the first
        // category.
        viewPager.setCurrentItem(0, false);
        // The true flag makes the tab layout rebuild its tabs whenever the pager adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);
      }
    }
  }

  /**
   * The returned status equal to "concern" clears the row's concern flag and lowers its count,
   * unless the count is "0" so it never goes negative; any other status sets the flag and raises
   * the count. Counts are held as strings, e.g. "5" becomes "4" or "6".
   */
  @Override
  public void showConcernResult(LiveConcernStatusBean liveConcernStatusBean, int position) {
    if ("concern".equals(liveConcernStatusBean.getConcernStaus())) {
      teacherAdapter.getData().get(position).setIsConcern(false);
      String count = teacherAdapter.getData().get(position).getFastCount();
      if (!"0".equals(count)) {
        int newCount = Integer.valueOf(count) - 1;
        String currentCount = String.valueOf(newCount);
        teacherAdapter.getData().get(position).setFastCount(currentCount);
      }
    } else {
      teacherAdapter.getData().get(position).setIsConcern(true);
      int newCount = Integer.valueOf(teacherAdapter.getData().get(position).getFastCount()) + 1;
      String currentCount = String.valueOf(newCount);
      teacherAdapter.getData().get(position).setFastCount(currentCount);
    }
    // Rows are redrawn only after the data is changed, so the follow button and count update
    // together.
    teacherAdapter.notifyDataSetChanged();
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    initAdapters();
    loadDataIfReady();
    setListeners();
  }


  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the injection component with this fragment as its view; injection is what sets
    // mPresenter, which other methods check for null before use.
    MainShoppingMallComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without attaching; the framework adds the returned view to container.
    return inflater.inflate(R.layout.fragment_main_shopping_mall_new, container, false);
  }


  @Override
  public void showMessage(@NonNull String s) {
    hideRefreshing();
  }

  @Override
  public void showLoading() {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageServiceEventBus(AboutServiceErrorEvent aboutServiceErrorEvent) {
  }

  /**
   * Delivered on the main thread, so the views can be changed directly; shows the network-error
   * panel with a fixed message and sets errorShown, so a later visible moment or a tap on the
   * panel reloads.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageNetErrorEventBus(AboutNetErrorEvent aboutNetErrorEvent) {
    showStatus(2, "诶呀！ 网络好像出了点问题");
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    teacherTopLayout = view.findViewById(R.id.rl_teacher_top);
    courseTopLayout = view.findViewById(R.id.rl_course_top);
    travelTopLayout = view.findViewById(R.id.rl_travel_top);
    findAllTextView = view.findViewById(R.id.tv_find_all);
    travelAllTextView = view.findViewById(R.id.tv_travel_all);
    allTextView = view.findViewById(R.id.tv_all);
    teacherRecyclerView = view.findViewById(R.id.rv_teacher);
    travelRecyclerView = view.findViewById(R.id.rv_travel);
    banner = view.findViewById(R.id.banner);
    tabLayout = view.findViewById(R.id.tab_common);
    viewPager = view.findViewById(R.id.vp);
    // Cast to the custom refresh layout type the field is declared with.
    refreshLayout = (VpSwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
    appBarLayout = view.findViewById(R.id.appBarLayout);
    errorLayout = view.findViewById(R.id.rl_error_top);
    errorTipText = view.findViewById(R.id.tv_error_tip);
    errorIcon = view.findViewById(R.id.iv_error_icon);

    viewReady = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint()) {
      visibleToUser = true;
      onVisibleLoad();
    } else {
      visibleToUser = false;
      onInvisible();
    }
  }

  /**
   * Hook run each time the fragment becomes visible; it goes through the same gate, so visibility
   * alone never causes a repeat load after a success.
   */
  protected void onVisibleLoad() {
    loadDataIfReady();
  }

}
