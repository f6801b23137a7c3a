package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.mvp.contract.TryoutViewLiveOverContract;
import com.welveno.ydx.mvp.model.TryoutViewLiveOverModel;
import com.welveno.ydx.mvp.model.TryoutViewLiveOverModel_Factory;
import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter;
import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.TryoutViewLiveOverActivity;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.k;

import javax.inject.Provider;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for TryoutViewLiveOverActivity. It binds the TryoutViewLiveOverView from the builder
 * and builds the matching model and presenter from providers taken from appComponent.
 */
public final class DaggerTryoutViewLiveOverComponent implements TryoutViewLiveOverComponent {
  private Provider<k> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<TryoutViewLiveOverModel> model;

  private Provider<TryoutViewLiveOverContract.TryoutViewLiveOverView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c_2> imageLoader;

  private Provider<g_2> lifecycleHelper;

  private Provider<TryoutViewLiveOverPresenter> presenter;

  private DaggerTryoutViewLiveOverComponent(a_2 appComponent,
      TryoutViewLiveOverContract.TryoutViewLiveOverView viewParam) {
    // Wiring is done once, in the constructor, before the component is returned from build().
    initialize(appComponent, viewParam);
  }

  public static TryoutViewLiveOverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment is required. The model uses appManager, gson and application, and the
   * presenter uses the model, the view and the remaining three providers.
   */
  private void initialize(final a_2 appComponent,
      final TryoutViewLiveOverContract.TryoutViewLiveOverView viewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Providers are passed in place of values, so nothing is read from appComponent at this point.
    this.model =
        f_2.b(
            TryoutViewLiveOverModel_Factory.create(appManager, gson, application));
    // The view instance supplied to the builder is exposed as a provider for the presenter
    // factory.
    this.module = j.a(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    // This goes last because it depends on all the providers above. Reordering would pass null
    // fields to the factory.
    this.presenter =
        f_2.b(
            TryoutViewLiveOverPresenterFactory.create(
                model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(TryoutViewLiveOverActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is obtained through the provider and set on the activity, and the same instance
   * is returned.
   */
  private TryoutViewLiveOverActivity injectActivity(
      TryoutViewLiveOverActivity instance) {
    b_2.b(instance, presenter.get());
    return instance;
  }

  /**
   * The setter is named view, although the component field holding it is called module.
   */
  private static final class Builder implements TryoutViewLiveOverComponent.Builder {
    private TryoutViewLiveOverContract.TryoutViewLiveOverView view;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public Builder view(TryoutViewLiveOverContract.TryoutViewLiveOverView view) {
      this.view = o.b(view);
      return this;
    }

    @Override
    public TryoutViewLiveOverComponent build() {
      // The view and appComponent are both checked here, before the constructor runs.
      o.a(view, TryoutViewLiveOverContract.TryoutViewLiveOverView.class);
      o.a(appComponent, a_2.class);
      return new DaggerTryoutViewLiveOverComponent(appComponent, view);
    }
  }

  /**
   * Each provider below delegates to appComponent on every get() and keeps no value of its own.
   */
  private static class AppManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LifecycleHelperProvider implements Provider<g_2> {
    private final a_2 appComponent;

    LifecycleHelperProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
