/*
 * Sets four fields on an existing GrowthStudentArchivesPresenter using values pulled from Dagger
 * providers. The providers are kept from construction or create, and injectMembers calls get() on
 * each and passes the result to a public static setter that makes one assignment. Those setters
 * can also be called on their own, which lets a factory fill the fields right after it has built
 * the presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthStudentArchivesPresenterMembersInjector implements dagger.MembersInjector<GrowthStudentArchivesPresenter> {
  /**
   * Yields the RxErrorHandler for the presenter's errorHandler field on each injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Yields the AppManager written by injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is fetched here; providers are only queried once injectMembers is called.
   */
  public GrowthStudentArchivesPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<GrowthStudentArchivesPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GrowthStudentArchivesPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GrowthStudentArchivesPresenter instance) {
    // Order is error handler, application, image loader, app manager; an exception from a provider
    // stops the sequence with the earlier fields already assigned.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter.mErrorHandler")
  public static void injectErrorHandler(GrowthStudentArchivesPresenter instance,
      RxErrorHandler errorHandler) {
    // A null errorHandler is stored as is; this setter does not check its argument.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter.mApplication")
  public static void injectApplication(GrowthStudentArchivesPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter.mImageLoader")
  public static void injectImageLoader(GrowthStudentArchivesPresenter instance,
      ImageLoader imageLoader) {
    // On this presenter the loader is written to a field named imageLoader, so code reading it
    // should use that name.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter.mAppManager")
  public static void injectAppManager(GrowthStudentArchivesPresenter instance,
      AppManager appManager) {
    // Calling a setter again replaces the earlier value; nothing prevents repeated injection.
    instance.appManager = appManager;
  }
}
