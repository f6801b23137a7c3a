/*
 * Fills four fields of an existing SearchPresenter with values from providers of an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are stored at
 * construction. injectMembers draws once from each per call, in a fixed order, and passes every
 * value to a public static setter that writes one field. The setters run without an instance of
 * this class, for callers that already hold the values.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  /**
   * Asked again on each injectMembers call, so the value depends on how the provider was bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // If a provider throws, fields written above stay written and the others keep their previous
    // values. A null presenter fails in the first setter.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.SearchPresenter.mErrorHandler")
  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.SearchPresenter.mApplication")
  public static void injectApplication(SearchPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.SearchPresenter.mImageLoader")
  public static void injectImageLoader(SearchPresenter instance, ImageLoader imageLoader) {
    // No null check; a null loader from the provider is stored as null.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.SearchPresenter.mAppManager")
  public static void injectAppManager(SearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
