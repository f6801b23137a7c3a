/*
 * Injects an error handler, the Application, an image loader and an AppManager into an existing
 * COrderListPresenter. Four Dagger providers are held from construction, and injectMembers draws
 * one value from each and hands it to a public static setter that does a single field assignment.
 * The same setters are meant for reuse by code that creates the presenter itself and then needs
 * the fields filled.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class COrderListPresenterMembersInjector implements dagger.MembersInjector<COrderListPresenter> {
  /**
   * Asked for a fresh value on every injectMembers call; whether that value is shared depends on
   * how its binding is scoped elsewhere.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector has no side effects on any
   * presenter.
   */
  public COrderListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; returned as the MembersInjector interface so callers do
   * not depend on this class.
   */
  public static dagger.MembersInjector<COrderListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new COrderListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(COrderListPresenter instance) {
    // The four steps run in a fixed order; a provider that throws stops the sequence, leaving the
    // fields already written in place and the rest untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderListPresenter.mErrorHandler")
  public static void injectErrorHandler(
      COrderListPresenter instance, RxErrorHandler errorHandler) {
    // The argument is stored as given, including null; this setter performs no check.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderListPresenter.mApplication")
  public static void injectApplication(COrderListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderListPresenter.mImageLoader")
  public static void injectImageLoader(COrderListPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader ends up in the dataCache field of the presenter.
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderListPresenter.mAppManager")
  public static void injectAppManager(COrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
