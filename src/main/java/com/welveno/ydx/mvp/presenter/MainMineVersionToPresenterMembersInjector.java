/*
 * Injects four fields into an existing MainMineVersionToPresenter from Dagger providers held since
 * construction. injectMembers fetches one value from each provider and passes it to a public
 * static setter that performs one assignment. MainMineVersionToPresenterFactory calls the same
 * setters directly after constructing a presenter, so any change to a setter's target field
 * affects both paths.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMineVersionToPresenterMembersInjector implements dagger.MembersInjector<MainMineVersionToPresenter> {
  /**
   * Queried once per injectMembers call for the handler stored in rxErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; calling the constructor does not fetch any value.
   */
  public MainMineVersionToPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<MainMineVersionToPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainMineVersionToPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainMineVersionToPresenter instance) {
    // Runs the four setters in a fixed order; a throwing provider halts the rest, leaving earlier
    // fields assigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string is Dagger metadata; the assignment below determines which field is
   * actually written.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter.mErrorHandler")
  public static void injectErrorHandler(MainMineVersionToPresenter instance,
      RxErrorHandler errorHandler) {
    // On this presenter the error handler is kept in a field named rxErrorHandler; code reading it
    // must use that name.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter.mApplication")
  public static void injectApplication(MainMineVersionToPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter.mImageLoader")
  public static void injectImageLoader(MainMineVersionToPresenter instance,
      ImageLoader imageLoader) {
    // Stores the argument as given, null included; no check is made.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter.mAppManager")
  public static void injectAppManager(MainMineVersionToPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
