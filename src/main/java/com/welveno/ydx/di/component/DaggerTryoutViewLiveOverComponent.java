/*
 * Assembles the dependencies of TryoutViewLiveOverActivity and injects its presenter. The Builder
 * takes an AppComponent and a ReservedContractG.ReservedContractGView; build() checks both and
 * runs initialize, which links AppComponent accessor wrappers into a cached
 * TryoutViewLiveOverModel and then into a cached TryoutViewLiveOverPresenter that also receives
 * the view. inject assigns that presenter to the activity's mPresenter field, creating model and
 * presenter on first use and reusing them for this component instance afterward.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractG;
import com.welveno.ydx.mvp.model.TryoutViewLiveOverModel;
import com.welveno.ydx.mvp.model.TryoutViewLiveOverModel_Factory;
import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter;
import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.TryoutViewLiveOverActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTryoutViewLiveOverComponent implements TryoutViewLiveOverComponent {
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Held behind DoubleCheck, so the model is built once per component, on the first request.
   */
  private Provider<TryoutViewLiveOverModel> model;

  /**
   * Gives back the view object passed to Builder.view on every get().
   */
  private Provider<ReservedContractG.ReservedContractGView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  /**
   * Sourced from AppComponent.appManager(); passed last to the presenter factory.
   */
  private Provider<AppManager> lifecycleHelper;

  /**
   * One presenter per component, handed to every activity injected through it.
   */
  private Provider<TryoutViewLiveOverPresenter> presenter;

  /**
   * Reached only from Builder.build, after both arguments were checked for null.
   */
  private DaggerTryoutViewLiveOverComponent(AppComponent appComponent,
      ReservedContractG.ReservedContractGView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static TryoutViewLiveOverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statements depend on earlier ones: both factory calls copy the provider fields as they stand,
   * so the three AppComponent wrappers must precede the model, and the model, view and remaining
   * wrappers must precede the presenter; otherwise null providers would be passed.
   */
  private void initialize(final AppComponent appComponent,
      final ReservedContractG.ReservedContractGView viewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(
            TryoutViewLiveOverModel_Factory.create(appManager, gson, application));
    // Lets the presenter factory request the view through the same Provider interface as its other
    // inputs.
    this.module = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    this.presenter =
        DoubleCheck.provider(
            TryoutViewLiveOverPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(TryoutViewLiveOverActivity activity) {
    // The first call builds the model and presenter; later calls reuse them.
    injectActivity(activity);
  }

  private TryoutViewLiveOverActivity injectActivity(
      TryoutViewLiveOverActivity instance) {
    // The presenter comes from the DoubleCheck cache, so two activities injected through one
    // component share it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each setter rejects null with NullPointerException immediately; the order of the two calls
   * does not matter.
   */
  private static final class Builder implements TryoutViewLiveOverComponent.Builder {
    private ReservedContractG.ReservedContractGView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReservedContractG.ReservedContractGView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TryoutViewLiveOverComponent build() {
      // Throws IllegalStateException if view is unset, before appComponent is checked; an unset
      // appComponent fails on the next line.
      Preconditions.checkBuilderRequirement(view, ReservedContractG.ReservedContractGView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A second build() gives a separate component with new caches.
      return new DaggerTryoutViewLiveOverComponent(appComponent, view);
    }
  }

  /**
   * Every wrapper here calls its AppComponent accessor on each get() and throws
   * NullPointerException with the given message rather than return null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class LifecycleHelperProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    LifecycleHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
