/*
 * Provides ArtFollowFragment with an ArtFollowPresenter whose model is an ArtFollowModel. The
 * nested Builder demands a LiveBroadcastContract.LiveBroadcastView and an AppComponent; the
 * constructor passes both to initialize, which converts AppComponent accessors into null-checking
 * Provider classes and chains them into the model factory and then the presenter factory. inject
 * delegates to injectFragment, which writes the cached presenter into the fragment through the
 * base-fragment injector, so every injection from one component shares a single presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveBroadcastContract;
import com.welveno.ydx.mvp.model.ArtFollowModel;
import com.welveno.ydx.mvp.model.ArtFollowModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtFollowPresenter;
import com.welveno.ydx.mvp.presenter.ArtFollowPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtFollowFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerArtFollowComponent implements ArtFollowComponent {
  /**
   * Plain adapters, not cached: every get calls back into AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this a per-component singleton; the first get triggers the model factory and
   * later gets return that instance.
   */
  private Provider<ArtFollowModel> modelProvider;

  /**
   * Returns exactly the view given to the builder.
   */
  private Provider<LiveBroadcastContract.LiveBroadcastView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Per-component singleton presenter, built from modelProvider and the other providers.
   */
  private Provider<ArtFollowPresenter> presenterProvider;

  /**
   * Reached only from Builder.build once both inputs have passed their checks.
   */
  private DaggerArtFollowComponent(AppComponent appComponentParam, LiveBroadcastContract.LiveBroadcastView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Entry point; the view and AppComponent must be set before build.
   */
  public static ArtFollowComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LiveBroadcastContract.LiveBroadcastView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ArtFollowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast on modelProvider bypasses generic checks, covered by the method's
    // unchecked suppression.
    this.presenterProvider = DoubleCheck.provider(ArtFollowPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ArtFollowFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same instance it receives; inject ignores the return value.
   */
  private ArtFollowFragment injectFragment(ArtFollowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ArtFollowComponent.Builder {
    private LiveBroadcastContract.LiveBroadcastView view;

    private AppComponent appComponent;

    /**
     * Null throws NullPointerException here rather than later at build.
     */
    @Override
    public Builder view(LiveBroadcastContract.LiveBroadcastView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ArtFollowComponent build() {
      // build fails with IllegalStateException naming whichever required type was never supplied.
      Preconditions.checkBuilderRequirement(view, LiveBroadcastContract.LiveBroadcastView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtFollowComponent(appComponent, view);
    }
  }

  /**
   * Wraps the AppComponent and asks it for the repository manager on every get; a null answer
   * becomes a NullPointerException carrying the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation and null rule, for Gson.
   */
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

  /**
   * Shared by the model and presenter factories rather than created twice.
   */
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

  /**
   * Same delegation, supplying the presenter's RxErrorHandler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation, supplying the presenter's ImageLoader.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation, supplying the presenter's AppManager.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
