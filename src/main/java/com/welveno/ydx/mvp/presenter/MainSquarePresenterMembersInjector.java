/*
 * Writes four fields of an already built MainSquarePresenter using providers of an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager. The providers are fixed at construction and
 * asked for values only inside injectMembers, once each per call and in a fixed order. Every value
 * goes to a public static setter. Those setters work without an instance of this class, so callers
 * holding the values can set the fields directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSquarePresenterMembersInjector implements MembersInjector<MainSquarePresenter> {
  /**
   * Kept as a provider so the handler is fetched at injection time, not when the injector is
   * built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainSquarePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the constructor; each call gives a new injector.
   */
  public static MembersInjector<MainSquarePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainSquarePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainSquarePresenter instance) {
    // A throw from any provider stops here with the earlier fields already set. Running
    // injectMembers again replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainSquarePresenter.mErrorHandler")
  public static void injectErrorHandler(MainSquarePresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment without checks; a null handler is stored as null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainSquarePresenter.mApplication")
  public static void injectApplication(MainSquarePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainSquarePresenter.mImageLoader")
  public static void injectImageLoader(MainSquarePresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainSquarePresenter.mAppManager")
  public static void injectAppManager(MainSquarePresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
