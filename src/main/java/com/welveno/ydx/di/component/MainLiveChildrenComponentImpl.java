/*
 * Builds the dependency graph for one MainLiveChildrenFragment and injects its presenter. The
 * Builder takes the AppComponent and a BroadcastDetailContract.View2, and build() runs
 * initialize(). That wraps AppComponent accessors as providers and creates a per-component
 * memoized model from the repository manager, Gson and application. A memoized presenter is then
 * built from that model, the view and four app-wide services. inject() places that presenter into
 * the fragment, so one component supplies a single presenter however many times it injects.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastDetailContract;
import com.welveno.ydx.mvp.model.MainLiveChildrenModel;
import com.welveno.ydx.mvp.model.MainLiveChildrenModel_Factory;
import com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter;
import com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainLiveChildrenFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveChildrenComponentImpl implements MainLiveChildrenComponent {
  private Provider<Application> application;

  private Provider<Gson> gson;

  private Provider<IRepositoryManager> appManager;

  /**
   * Lazily created once through DoubleCheck; the presenter factory receives this provider, not a
   * fresh model each time.
   */
  private Provider<MainLiveChildrenModel> model;

  /**
   * Returns the exact View2 passed to the builder, never a copy or new instance.
   */
  private Provider<BroadcastDetailContract.View2> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> cacheManager;

  /**
   * Also memoized, so the presenter and its model live exactly as long as this component object.
   */
  private Provider<MainLiveChildrenPresenter> presenter;

  /**
   * Reachable only from Builder.build(), after both arguments have passed the builder's null and
   * presence checks.
   */
  private MainLiveChildrenComponentImpl(AppComponent appComponent, BroadcastDetailContract.View2 view) {

    initialize(appComponent, view);

  }

  public static MainLiveChildrenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must precede their use: the factories capture the provider fields immediately.
   * Moving the model or presenter lines above the fields they read would hand the factory null
   * providers.
   */
  private void initialize(final AppComponent appComponent, final BroadcastDetailContract.View2 view) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            MainLiveChildrenModel_Factory.create(appManager, gson, application));
    this.view = dagger.internal.InstanceFactory.create(view);
    this.errorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheProvider(appComponent);
    // Only the model is cast to raw Provider here; the view provider already carries the View2
    // type the factory expects.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            MainLiveChildrenPresenterFactory.create(
                (Provider) model, this.view, errorHandler, application, imageLoader, cacheManager));
  }

  private MainLiveChildrenFragment injectFragment(MainLiveChildrenFragment instance) {
    // Uses the fragment base class injector, which sets mPresenter; presenter.get() triggers model
    // and presenter construction on the first call only.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MainLiveChildrenFragment fragment) {
    injectFragment(fragment);
  }

  private static final class Builder implements MainLiveChildrenComponent.Builder {
    private BroadcastDetailContract.View2 module;

    private AppComponent appComponent;

    @Override
    public MainLiveChildrenComponent build() {
      // Throws IllegalStateException when either builder method was skipped, naming the missing
      // type.
      Preconditions.checkBuilderRequirement(module, BroadcastDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainLiveChildrenComponentImpl(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BroadcastDetailContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each nested provider wraps one AppComponent accessor and caches nothing, so every get() reads
   * the accessor again.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent returns null from
      // repositoryManager().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same check for appManager(); the result is not stored, so each call may reach the
      // AppComponent.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
