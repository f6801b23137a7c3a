/*
 * Fills four fields on an existing MainLiveVersonTwoPresenter: an RxErrorHandler, the Application,
 * an ImageLoader and the AppManager. The constructor records one provider per field. injectMembers
 * reads each provider once and hands the value to the matching public static setter.
 * MainLiveVersonTwoPresenterFactory calls those same setters right after construction, so any
 * change to a setter affects both the factory path and the injector path.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveVersonTwoPresenterMembersInjector implements MembersInjector<MainLiveVersonTwoPresenter> {
  /**
   * Each provider is asked again on every injectMembers call; sharing across presenters depends on
   * the provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainLiveVersonTwoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MainLiveVersonTwoPresenter instance) {
    // The order is fixed, error handler first; a throwing provider leaves the later fields
    // untouched, and calling this again overwrites all four with new provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the MembersInjector interface so callers stay independent of this class.
   */
  public static MembersInjector<MainLiveVersonTwoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainLiveVersonTwoPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter.mErrorHandler")
  public static void injectErrorHandler(
      MainLiveVersonTwoPresenter instance, RxErrorHandler errorHandler) {
    // The error handler goes into the presenter's rxErrorHandler field.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter.mApplication")
  public static void injectApplication(
      MainLiveVersonTwoPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter.mImageLoader")
  public static void injectImageLoader(
      MainLiveVersonTwoPresenter instance, ImageLoader imageLoader) {
    // Stored in the presenter's imageLoader field.
    instance.imageLoader = imageLoader;
  }

  /**
   * Public and static so the factory can set the app manager without building an injector.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter.mAppManager")
  public static void injectAppManager(MainLiveVersonTwoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
