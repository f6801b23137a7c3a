package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.mvp.model.LoginModel;
import com.welveno.ydx.mvp.model.LoginModel_Factory;
import com.welveno.ydx.mvp.presenter.LoginPresenter;
import com.welveno.ydx.mvp.presenter.LoginPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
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
 * Component for LoginActivity. It has the same shape as the other screen components, with the
 * login model and presenter bound to the RegisterLoginView.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<k> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<LoginModel> model;

  private Provider<RegisterLoginContract.RegisterLoginView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c_2> imageLoader;

  private Provider<g_2> lifecycleHelper;

  private Provider<LoginPresenter> presenter;

  private DaggerLoginComponent(a_2 appComponent,
      RegisterLoginContract.RegisterLoginView viewParam) {
    // All wiring happens here, so the component is complete once build() returns.
    initialize(appComponent, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in the order they are needed. The model takes appManager, gson and
   * application, and the presenter then takes the model plus the rest.
   */
  private void initialize(final a_2 appComponent,
      final RegisterLoginContract.RegisterLoginView viewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The factory receives providers, not values, so appComponent is queried later on demand.
    this.model =
        f_2.b(LoginModel_Factory.create(appManager, gson, application));
    // The RegisterLoginView from the builder becomes a provider so it can be passed to the
    // presenter factory.
    this.module = j.a(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    // This must stay after every field it reads. An earlier assignment would hand the factory
    // unset providers.
    this.presenter =
        f_2.b(
            LoginPresenterFactory.create(
                model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter comes from the provider on each call and is stored on the activity.
   */
  private LoginActivity injectActivity(LoginActivity instance) {
    b_2.b(instance, presenter.get());
    return instance;
  }

  /**
   * The builder's setter is named view, while the field in the component is named module. Both
   * refer to the same RegisterLoginView.
   */
  private static final class Builder implements LoginComponent.Builder {
    private RegisterLoginContract.RegisterLoginView view;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public Builder view(RegisterLoginContract.RegisterLoginView view) {
      this.view = o.b(view);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Both the view and appComponent are checked before the component is constructed.
      o.a(view, RegisterLoginContract.RegisterLoginView.class);
      o.a(appComponent, a_2.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  /**
   * These providers call appComponent again on each get() and hold no value of their own.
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
