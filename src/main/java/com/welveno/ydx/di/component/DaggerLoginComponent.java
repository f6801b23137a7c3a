/*
 * Supplies LoginActivity with a LoginPresenter. The Builder gathers the AppComponent and the
 * RegisterLoginContract.RegisterLoginView, build() verifies both and calls the constructor, and
 * initialize links providers into a chain: AppComponent accessors feed the LoginModel, and the
 * model, the view and more accessors feed the presenter. inject writes that presenter into the
 * activity's mPresenter. Nothing is built until the first presenter.get(), and the results are
 * then kept for this component instance.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.mvp.model.LoginModel;
import com.welveno.ydx.mvp.model.LoginModel_Factory;
import com.welveno.ydx.mvp.presenter.LoginPresenter;
import com.welveno.ydx.mvp.presenter.LoginPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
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

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Caches one LoginModel per component through DoubleCheck, built from the repository manager,
   * Gson and Application on first use.
   */
  private Provider<LoginModel> model;

  private Provider<RegisterLoginContract.RegisterLoginView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  /**
   * Filled from AppComponent.appManager() and passed as the presenter factory's final argument.
   */
  private Provider<AppManager> lifecycleHelper;

  private Provider<LoginPresenter> presenter;

  /**
   * Only reached from Builder.build, after both arguments passed null checks.
   */
  private DaggerLoginComponent(AppComponent appComponent,
      RegisterLoginContract.RegisterLoginView viewParam) {
    initialize(appComponent, viewParam);
  }

  /**
   * Entry point for callers; set appComponent and view before build() or it throws.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field assignments must run top to bottom: the model factory reads appManager, gson and
   * application, and the presenter factory reads model, module and the three remaining providers,
   * so reordering would pass null providers in.
   */
  private void initialize(final AppComponent appComponent,
      final RegisterLoginContract.RegisterLoginView viewParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(LoginModel_Factory.create(appManager, gson, application));
    // Wraps the view so the presenter factory can request it like any other dependency; get()
    // returns this same view.
    this.module = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    // The presenter is cached by DoubleCheck, so every activity injected through one component
    // shares it.
    this.presenter =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    // The first call here triggers creation of the model and presenter; later calls return the
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private RegisterLoginContract.RegisterLoginView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RegisterLoginContract.RegisterLoginView view) {
      // Rejects null immediately with NullPointerException instead of waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponent build() {
      // If view was never set this throws IllegalStateException naming RegisterLoginView before
      // appComponent is checked.
      Preconditions.checkBuilderRequirement(view, RegisterLoginContract.RegisterLoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Calling build() again, even on the same Builder, creates a new component with fresh
      // caches.
      return new DaggerLoginComponent(appComponent, view);
    }
  }

  /**
   * AppComponent.repositoryManager() is called on each get(); a null result throws
   * NullPointerException with the message shown.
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

  /**
   * Like the other wrappers, reads AppComponent.appManager() on every get() and refuses null.
   */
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
