/*
 * Assigns four services to a CullingMoreTypePresenter that has already been constructed. Providers
 * for an error handler, application, image loader and app manager are captured once. injectMembers
 * fetches one value from each, in that fixed order, and passes it with the presenter to a public
 * static setter that writes one presenter field. Because the setters are static, code that already
 * holds the values can call them without creating an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingMoreTypePresenterMembersInjector implements dagger.MembersInjector<CullingMoreTypePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is fetched here; the providers are only called from injectMembers, so building the
   * injector does not affect any presenter.
   */
  public CullingMoreTypePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<CullingMoreTypePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CullingMoreTypePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes a fresh value from each provider on every call. The presenter must not be null, or the
   * first setter throws a NullPointerException before any field is written.
   */
  @Override
  public void injectMembers(CullingMoreTypePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight to the presenter's field, so that field must be accessible from this package.
   * A null handler is stored as null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter.mErrorHandler")
  public static void injectErrorHandler(CullingMoreTypePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter.mApplication")
  public static void injectApplication(CullingMoreTypePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter.mImageLoader")
  public static void injectImageLoader(CullingMoreTypePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter.mAppManager")
  public static void injectAppManager(CullingMoreTypePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
