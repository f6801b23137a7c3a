/*
 * Fills four fields of a TryoutViewLiveOverPresenter after it has been constructed. The
 * constructor keeps providers for an error handler, application, image loader and app manager.
 * injectMembers asks each provider for one value, in that order, and passes it with the presenter
 * to a public static setter that makes one assignment. Since the setters are static, other code
 * can set any single field without building an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TryoutViewLiveOverPresenterMembersInjector implements dagger.MembersInjector<TryoutViewLiveOverPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public TryoutViewLiveOverPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Behaves like the constructor, but returns the new injector typed as dagger.MembersInjector.
   */
  public static dagger.MembersInjector<TryoutViewLiveOverPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TryoutViewLiveOverPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this twice re-fetches all four values and overwrites the earlier ones. The presenter
   * argument must not be null, or the first setter throws.
   */
  @Override
  public void injectMembers(TryoutViewLiveOverPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * There is no null check, so a null handler is stored as null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter.mErrorHandler")
  public static void injectErrorHandler(TryoutViewLiveOverPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter.mApplication")
  public static void injectApplication(TryoutViewLiveOverPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter.mImageLoader")
  public static void injectImageLoader(TryoutViewLiveOverPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other setters, this makes one assignment with no checks; the value is taken as
   * passed.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter.mAppManager")
  public static void injectAppManager(TryoutViewLiveOverPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
