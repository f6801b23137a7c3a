package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.mvp.model.COrderListModel;
import com.welveno.ydx.mvp.model.COrderListModel_Factory;
import com.welveno.ydx.mvp.presenter.COrderListPresenter;
import com.welveno.ydx.mvp.presenter.COrderListPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.COrderListFragment;
import com.google.gson.e_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.k;

import javax.inject.Provider;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 订单列表相关
 * ================================================
 */
public final class COrderListComponentImpl implements COrderListComponent {
  /**
   * Only the builder calls this, after both arguments have passed the checks in build.
   */
  private COrderListComponentImpl(a_2 appComponentParam,
      OrderListContract2.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static COrderListComponent.Builder builder() {
    return new COrderListComponentBuilderImpl();
  }

  private static final class COrderListComponentBuilderImpl implements COrderListComponent.Builder {
    private OrderListContract2.View2 view;

    private a_2 appComponent;

    @Override
    public COrderListComponentBuilderImpl view(OrderListContract2.View2 view) {
      // o.b rejects a null view right away, not later at build.
      this.view = o.b(view);
      return this;
    }

    @Override
    public COrderListComponentBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public COrderListComponent build() {
      // o.a fails build if view was never set, so the component cannot be built without a view.
      o.a(view, OrderListContract2.View2.class);
      o.a(appComponent, a_2.class);
      return new COrderListComponentImpl(appComponent, view);
    }
  }

  private Provider<k> repositoryManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<COrderListModel> model;

  private Provider<OrderListContract2.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<COrderListPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam,
      final OrderListContract2.View2 viewParam) {
    // Each app-level provider reads the parent component again on every get(); no caching is done
    // here.
    this.repositoryManagerProvider = new COrderListRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new COrderListGsonProvider(appComponentParam);
    this.applicationProvider = new COrderListApplicationProvider(appComponentParam);
    // f_2.b wraps the factory so a single model instance is shared for the whole life of this
    // component.
    this.model = f_2.b(COrderListModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is wrapped as a fixed-instance provider; it always returns viewParam.
    this.view = j.a(viewParam);
    this.rxErrorHandlerProvider = new COrderListRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new COrderListImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new COrderListAppManagerProvider(appComponentParam);
    // The raw Provider cast is needed because the factory's model type differs from
    // COrderListModel; model has to be set before this line.
    this.presenter = f_2.b(COrderListPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(COrderListFragment fragment) {
    injectFragment(fragment);
  }

  private COrderListFragment injectFragment(COrderListFragment instance) {
    // The presenter provider is wrapped, so repeated injects give the fragment the same presenter.
    d_2.b(instance, presenter.get());
    return instance;
  }

  private static class COrderListRepositoryManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    COrderListRepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // Fails fast if the parent component returns null.
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListGsonProvider implements Provider<e_2> {
    private final a_2 appComponent;

    COrderListGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    COrderListApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    COrderListRxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    COrderListImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListAppManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    COrderListAppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
