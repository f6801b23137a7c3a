/*
 * Builds the dependency graph for one COrderControlActivity and hands it its presenter. A caller
 * passes the AppComponent and the screen's view to the Builder, and build() then runs
 * initialize(). That wires thin providers over AppComponent accessors, a memoized model built from
 * three of them, and a memoized presenter built from the model, the view and four more. inject()
 * gives that presenter to the activity. Each component instance keeps its own model and presenter,
 * so building a second component yields new ones.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.COrderControlContract;
import com.welveno.ydx.mvp.model.COrderControlModel;
import com.welveno.ydx.mvp.model.COrderControlModel_Factory;
import com.welveno.ydx.mvp.presenter.COrderControlPresenter;
import com.welveno.ydx.mvp.presenter.COrderControlPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.COrderControlActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class COrderControlComponentImpl implements COrderControlComponent {
  private Provider<Application> application;

  private Provider<Gson> gson;

  private Provider<IRepositoryManager> appManager;

  /**
   * DoubleCheck creates the model on the first get() and returns that same instance for the rest
   * of this component's life.
   */
  private Provider<COrderControlModel> model;

  /**
   * Wraps the view given to the builder; every get() returns that exact object.
   */
  private Provider<COrderControlContract.View> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> cacheManager;

  /**
   * Memoized like the model, so all injections through this component share one presenter.
   */
  private Provider<COrderControlPresenter> presenter;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private COrderControlComponentImpl(AppComponent appComponent, COrderControlContract.View view) {

    initialize(appComponent, view);

  }

  public static COrderControlComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the factories capture the provider fields as they are at the time of the call.
   * Repository, Gson and application providers must be assigned before the model factory, and
   * model and view before the presenter factory, or those factories would hold null providers and
   * fail on first use.
   */
  private void initialize(final AppComponent appComponent, final COrderControlContract.View view) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            COrderControlModel_Factory.create(appManager, gson, application));
    this.view = dagger.internal.InstanceFactory.create(view);
    this.errorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.cacheManager = new CacheProvider(appComponent);
    // Model and view go in as raw Provider, so the compiler does not check their element types
    // against the factory's parameters.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            COrderControlPresenterFactory.create(
                (Provider) model, (Provider) this.view, errorHandler, application, imageLoader, cacheManager));
  }

  private COrderControlActivity injectActivity(COrderControlActivity instance) {
    // On the first injection presenter.get() builds the presenter and, through it, the model; a
    // later inject on the same component sets the same instance again.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(COrderControlActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements COrderControlComponent.Builder {
    private COrderControlContract.View module;

    private AppComponent appComponent;

    @Override
    public COrderControlComponent build() {
      // Throws IllegalStateException if module() or appComponent() was never called, so a
      // half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(module, COrderControlContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new COrderControlComponentImpl(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, at the point of the call rather than
      // at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(COrderControlContract.View module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider; the other nested provider classes follow the
   * same pattern for their own accessor.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: each call asks the AppComponent again and throws NullPointerException with
      // this message if the accessor returns null.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
