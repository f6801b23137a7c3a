/*
 * Creates CullingMenuIndexPresenter instances from a CullingVersionContract model and view. get()
 * resolves both, constructs the presenter with newInstance, and then uses the static setters of
 * CullingMenuIndexPresenterMembersInjector to fill the error handler, Application, image loader
 * and app manager, in that order. Because the factory calls those setters directly, a presenter
 * made here and one passed through the injector's injectMembers end up with the same four fields
 * set. Every get() builds a new presenter and queries each provider exactly once.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.CullingVersionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingMenuIndexPresenterFactory implements Factory<CullingMenuIndexPresenter> {
  /**
   * Yields the CullingVersionContract model handed to the presenter's constructor.
   */
  private final Provider<CullingVersionContract.CullingVersionModel> modelProvider;

  private final Provider<CullingVersionContract.CullingVersionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers without calling them; a failure inside a provider therefore surfaces at get()
   * time, not at construction.
   */
  public CullingMenuIndexPresenterFactory(Provider<CullingVersionContract.CullingVersionModel> modelProvider, Provider<CullingVersionContract.CullingVersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CullingMenuIndexPresenter get() {
    // Model and view are fetched here in that order and must both be available, since the
    // presenter is created with them.
    CullingMenuIndexPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four calls reuse the injector's static setters rather than an injector instance, so
    // this factory needs no MembersInjector object of its own.
    CullingMenuIndexPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CullingMenuIndexPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CullingMenuIndexPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CullingMenuIndexPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; parameter order must match it exactly, because the six
   * providers differ only by their type.
   */
  public static CullingMenuIndexPresenterFactory create(Provider<CullingVersionContract.CullingVersionModel> modelProvider, Provider<CullingVersionContract.CullingVersionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CullingMenuIndexPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without field injection; code that calls this directly must set errorHandler,
   * application, imageLoader and appManager itself, for example through the injector's static
   * methods.
   */
  public static CullingMenuIndexPresenter newInstance(CullingVersionContract.CullingVersionModel model, CullingVersionContract.CullingVersionView rootView) {
    return new CullingMenuIndexPresenter(model, rootView);
  }
}
