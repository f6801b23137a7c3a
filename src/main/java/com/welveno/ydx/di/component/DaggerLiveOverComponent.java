/*
 * Provides the presenter for LiveOverActivity by combining the shared AppComponent with an
 * EndLiveView given to the builder. The Builder stores both values, build() validates them, and
 * the constructor calls initialize once to wire the providers. After that, inject sets the
 * activity's presenter through BaseActivity_MembersInjector. Providers backed by AppComponent
 * query it anew on every get(). model and presenter are DoubleCheck wrappers that create their
 * object on first demand and keep it for this component's lifetime.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.mvp.model.PlayViewOverModel;
import com.welveno.ydx.mvp.model.PlayViewOverModel_Factory;
import com.welveno.ydx.mvp.presenter.PlayViewOverPresenter;
import com.welveno.ydx.mvp.presenter.PlayViewOverPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerLiveOverComponent implements LiveOverComponent {

  /**
   * IRepositoryManager source for the PlayViewOverModel factory.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Built once on the first get() from appManager, gson and application, then reused.
   */
  private Provider<PlayViewOverModel> model;

  /**
   * Wraps the builder's view; get() returns that same object every time.
   */
  private Provider<EndLiveContract.EndLiveView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> serviceManager;

  /**
   * Cached presenter, so repeated inject calls on one component hand out a single instance.
   */
  private Provider<PlayViewOverPresenter> presenter;

  private DaggerLiveOverComponent(
      AppComponent appComponent, EndLiveContract.EndLiveView view) {

    initialize(appComponent, view);
  }

  public static LiveOverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references they receive, so dependencies come first: the three
   * AppComponent providers before model, and model, module and the remaining providers before
   * presenter. Reordering would pass null fields to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final EndLiveContract.EndLiveView view) {
    this.appManager = new ProvideAppManagerProvider(appComponent);
    this.gson = new ProvideGsonProvider(appComponent);
    this.application = new ProvideApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(
            PlayViewOverModel_Factory.create(appManager, gson, application));
    this.module = InstanceFactory.create(view);
    this.rxErrorHandler = new ProvideRxErrorHandlerProvider(appComponent);
    this.cache = new ProvideCacheProvider(appComponent);
    this.serviceManager = new ProvideServiceManagerProvider(appComponent);
    // model goes in as a raw Provider, so this call skips the generic type check; application is
    // also used by the model factory.
    this.presenter =
        DoubleCheck.provider(
            PlayViewOverPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, cache, serviceManager));
  }

  @Override
  public void inject(LiveOverActivity homeActivity) {
    injectLiveOverActivity(homeActivity);
  }

  /**
   * The first presenter.get() constructs the presenter, and DoubleCheck stores it; an activity
   * injected later through the same component gets that stored object.
   */
  private LiveOverActivity injectLiveOverActivity(LiveOverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements LiveOverComponent.Builder {
    private EndLiveContract.EndLiveView module;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the absent type if setView or setAppComponent was
     * skipped; the view is checked first.
     */
    @Override
    public LiveOverComponent build() {
      Preconditions.checkBuilderRequirement(module, EndLiveContract.EndLiveView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveOverComponent(appComponent, module);
    }

    /**
     * Null is rejected right away with NullPointerException; a repeat call overwrites the previous
     * value.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(EndLiveContract.EndLiveView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

  }

  /**
   * Each get() calls AppComponent.repositoryManager() anew and converts a null result into a
   * NullPointerException with the message below. The following provider classes apply the same
   * rule to their own accessor.
   */
  private static class ProvideAppManagerProvider implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    ProvideAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideGsonProvider implements Provider<Gson> {

    private final AppComponent appComponent;

    ProvideGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideApplicationProvider implements Provider<Application> {

    private final AppComponent appComponent;

    ProvideApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideRxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    ProvideRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideCacheProvider implements Provider<ImageLoader> {

    private final AppComponent appComponent;

    ProvideCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideServiceManagerProvider implements Provider<AppManager> {

    private final AppComponent appComponent;

    ProvideServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
