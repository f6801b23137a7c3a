package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.model.MainLiveVersonTwoModel;
import com.welveno.ydx.mvp.model.MainLiveVersonTwoModel_Factory;
import com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter;
import com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainLiveVersionTwoFragment;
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
 * 直播间版本二
 * ================================================
 */
public final class MainLiveVersonTwoComponentImpl implements MainLiveVersionTwoComponent {
  /**
   * Only the builder calls this, after checking that view and appComponent are non-null.
   */
  private MainLiveVersonTwoComponentImpl(a_2 appComponentParam,
      BroadcastPageContract2.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MainLiveVersionTwoComponent.MainLiveVersionTwoComponentBuilder builder() {
    return new MainLiveVersonTwoComponentBuilderImpl();
  }

  private static final class MainLiveVersonTwoComponentBuilderImpl implements MainLiveVersionTwoComponent.MainLiveVersionTwoComponentBuilder {
    private BroadcastPageContract2.View2 view;

    private a_2 appComponent;

    @Override
    public MainLiveVersonTwoComponentBuilderImpl view(BroadcastPageContract2.View2 view) {
      // Rejects a null view when it is set, not later at build.
      this.view = o.b(view);
      return this;
    }

    @Override
    public MainLiveVersonTwoComponentBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public MainLiveVersionTwoComponent build() {
      // build fails if view or appComponent was never supplied.
      o.a(view, BroadcastPageContract2.View2.class);
      o.a(appComponent, a_2.class);
      return new MainLiveVersonTwoComponentImpl(appComponent, view);
    }
  }

  private Provider<k> repositoryManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainLiveVersonTwoModel> model;

  private Provider<BroadcastPageContract2.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<MainLiveVersonTwoPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam,
      final BroadcastPageContract2.View2 viewParam) {
    // These providers delegate to the parent component on every get().
    this.repositoryManagerProvider = new MainLiveVersonTwoRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new MainLiveVersonTwoGsonProvider(appComponentParam);
    this.applicationProvider = new MainLiveVersonTwoApplicationProvider(appComponentParam);
    // f_2.b makes the model a single instance per component, shared by every presenter request.
    this.model = f_2.b(MainLiveVersonTwoModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // A constant provider that always returns viewParam.
    this.view = j.a(viewParam);
    this.rxErrorHandlerProvider = new MainLiveVersonTwoRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new MainLiveVersonTwoImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new MainLiveVersonTwoAppManagerProvider(appComponentParam);
    // The raw cast fits the model provider to the factory's parameter type; model and view must be
    // built before this line.
    this.presenter = f_2.b(MainLiveVersonTwoPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MainLiveVersionTwoFragment fragment) {
    injectFragment(fragment);
  }

  private MainLiveVersionTwoFragment injectFragment(MainLiveVersionTwoFragment instance) {
    // The presenter is built lazily on the first inject and reused afterwards.
    d_2.b(instance, presenter.get());
    return instance;
  }

  private static class MainLiveVersonTwoRepositoryManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    MainLiveVersonTwoRepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // Throws with this message if the parent component returns null.
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoGsonProvider implements Provider<e_2> {
    private final a_2 appComponent;

    MainLiveVersonTwoGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    MainLiveVersonTwoApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    MainLiveVersonTwoRxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    MainLiveVersonTwoImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoAppManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    MainLiveVersonTwoAppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
