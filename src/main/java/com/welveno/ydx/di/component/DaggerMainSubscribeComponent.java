/*
 * Turns an AppComponent and a view into a ready BookPresenter for a fragment: the Builder requires
 * both, initialize links providers so AppComponent accessors feed a BookModel and the model plus
 * the view and more accessors feed the presenter, and inject places the presenter in the
 * fragment's mPresenter field. Model and presenter are created on the first presenter.get() and
 * then kept for as long as this component instance is used.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractH;
import com.welveno.ydx.mvp.model.BookModel;
import com.welveno.ydx.mvp.model.BookModel_Factory;
import com.welveno.ydx.mvp.presenter.BookPresenter;
import com.welveno.ydx.mvp.presenter.BookPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainSubscribeFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MainSubscribeFragment. It is wired to the Book model and presenter and binds a
 * ReservedContractH.ReservedContractHView.
 */
public final class DaggerMainSubscribeComponent implements MainSubscribeComponent {
  /**
   * Supplies IRepositoryManager from AppComponent.repositoryManager() to the model factory.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Through DoubleCheck, at most one BookModel exists per component.
   */
  private Provider<BookModel> model;

  /**
   * Returns the view object given to Builder.view on every get().
   */
  private Provider<ReservedContractH.ReservedContractHView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> lifecycleHelper;

  /**
   * Cached presenter; created on the first inject and shared with every later fragment injected by
   * this component.
   */
  private Provider<BookPresenter> presenter;

  /**
   * Private; the Builder has already null-checked both arguments before calling it.
   */
  private DaggerMainSubscribeComponent(AppComponent appComponent,
      ReservedContractH.ReservedContractHView moduleParam) {
    initialize(appComponent, moduleParam);
  }

  /**
   * Callers must set appComponent and view on the returned builder before build().
   */
  public static MainSubscribeComponent.MainSubscribeComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required, since the factories receive the field values current at each
   * call: the model line needs appManager, gson and application set, and the presenter line needs
   * model, module, rxErrorHandler, application, imageLoader and lifecycleHelper set.
   */
  private void initialize(final AppComponent appComponent,
      final ReservedContractH.ReservedContractHView moduleParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The BookModel itself is constructed only when the cached provider is first asked for it.
    this.model =
        DoubleCheck.provider(BookModel_Factory.create(appManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    this.presenter =
        DoubleCheck.provider(
            BookPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(MainSubscribeFragment fragment) {
    injectFragment(fragment);
  }

  private MainSubscribeFragment injectFragment(MainSubscribeFragment instance) {
    // presenter.get() builds the model and presenter on the first call and returns the same
    // presenter afterward.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null right away and may be called in any order.
   */
  private static final class Builder implements MainSubscribeComponent.MainSubscribeComponentBuilder {
    private ReservedContractH.ReservedContractHView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReservedContractH.ReservedContractHView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainSubscribeComponent build() {
      // Throws IllegalStateException naming the first unset requirement, checking view first and
      // then AppComponent.
      Preconditions.checkBuilderRequirement(module, ReservedContractH.ReservedContractHView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() produces an independent component with its own cached model and presenter.
      return new DaggerMainSubscribeComponent(appComponent, module);
    }
  }

  /**
   * Each provider below calls one AppComponent accessor on every get() and throws
   * NullPointerException with the quoted message if that accessor returns null.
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
   * Maps AppComponent.appManager() onto the lifecycleHelper field.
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
