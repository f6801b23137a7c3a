/*
 * Fills four injected fields of an existing CullingMenuIndexPresenter: its RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers resolves each provider once and passes
 * the value to a static setter. The same setters are public and static, so
 * CullingMenuIndexPresenterFactory can call them directly without creating an injector. The
 * setters write plain field assignments on the instance and do no null checks, so whatever a
 * provider returns, null included, is stored as is.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingMenuIndexPresenterMembersInjector implements MembersInjector<CullingMenuIndexPresenter> {
  /**
   * Source of the error handler; it is read on every injectMembers call, not cached here.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the four providers for later; no values are requested until injectMembers runs.
   */
  public CullingMenuIndexPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<CullingMenuIndexPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CullingMenuIndexPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves the providers in a fixed order: error handler, Application, image loader, app
   * manager. A provider that throws stops the sequence, and any fields after it stay unset.
   */
  @Override
  public void injectMembers(CullingMenuIndexPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the value straight into the presenter's errorHandler field, so that field must stay
   * visible within the package for this assignment to compile.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter.mErrorHandler")
  public static void injectErrorHandler(CullingMenuIndexPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the Application on the presenter without copying or checking it.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter.mApplication")
  public static void injectApplication(CullingMenuIndexPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Direct field write; calling it again replaces any earlier image loader.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter.mImageLoader")
  public static void injectImageLoader(CullingMenuIndexPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Direct field write of the app manager, done last in injectMembers.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter.mAppManager")
  public static void injectAppManager(CullingMenuIndexPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
