package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.mvp.model.BallMessageModel;
import com.welveno.ydx.mvp.model.BallMessageModel_Factory;
import com.welveno.ydx.mvp.presenter.BallMessagePresenter;
import com.welveno.ydx.mvp.presenter.BallMessagePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;
import com.google.gson.Gson;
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
 * Component for BallMessageFragment. Its graph is built once in the constructor, and each inject
 * call takes a presenter from that graph.
 */
public final class DaggerBallMessageComponent implements BallMessageComponent {
  private Provider<k> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<BallMessageModel> model;

  private Provider<PushMessageContract.PushMessageView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c_2> imageLoader;

  private Provider<g_2> lifecycleHelper;

  private Provider<BallMessagePresenter> presenter;

  private DaggerBallMessageComponent(a_2 appComponent,
      PushMessageContract.PushMessageView moduleParam) {
    // All providers are wired here before builder() hands back the component, so inject is never
    // reached with unset fields.
    initialize(appComponent, moduleParam);
  }

  public static BallMessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. The model provider needs appManager, gson and application, and the
   * presenter needs model, module and the remaining providers. Every provider must be assigned
   * before any later one is passed to a factory.
   */
  private void initialize(final a_2 appComponent,
      final PushMessageContract.PushMessageView moduleParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The model factory gets the providers themselves rather than their values. Nothing is fetched
    // from appComponent until the presenter is first requested.
    this.model =
        f_2.b(BallMessageModel_Factory.create(appManager, gson, application));
    // The view handed to the builder is wrapped as a provider. This lets it reach the presenter
    // factory alongside the other providers.
    this.module = j.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    // This is assigned last because it reads every other field. Moving it up would pass null
    // providers to the factory.
    this.presenter =
        f_2.b(
            BallMessagePresenterFactory.create(
                model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(BallMessageFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call fetches the presenter through the provider and stores it on the fragment.
   */
  private BallMessageFragment injectFragment(BallMessageFragment instance) {
    d_2.b(instance, presenter.get());
    return instance;
  }

  /**
   * Collects the two inputs the component needs. The view and appComponent are checked in build()
   * before the component is created.
   */
  private static final class Builder implements BallMessageComponent.Builder {
    private PushMessageContract.PushMessageView module;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public Builder module(PushMessageContract.PushMessageView module) {
      this.module = o.b(module);
      return this;
    }

    @Override
    public BallMessageComponent build() {
      o.a(module, PushMessageContract.PushMessageView.class);
      o.a(appComponent, a_2.class);
      return new DaggerBallMessageComponent(appComponent, module);
    }
  }

  /**
   * Each of these small providers calls appComponent again on every get() and keeps no value of
   * its own.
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
