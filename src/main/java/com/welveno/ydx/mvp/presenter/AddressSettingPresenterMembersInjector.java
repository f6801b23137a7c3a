/*
 * Fills four shared fields of an AddressSettingPresenter that already exists: an RxErrorHandler,
 * the Application, an ImageLoader and an AppManager. The constructor stores the four providers and
 * does nothing else. Each injectMembers call pulls one value from every provider and passes it to
 * a public static setter that assigns one field. The setters need no injector instance, so other
 * code can call them directly with values it already holds.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the four provider references, so one injector can fill any number of
 * presenters.
 */
public final class AddressSettingPresenterMembersInjector implements MembersInjector<AddressSettingPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressSettingPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored here but not resolved, so a provider that fails only fails later,
    // when injectMembers runs.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddressSettingPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards to the constructor and returns the interface type, so callers do not depend on this
    // class.
    return new AddressSettingPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls each provider's get() once for each presenter. Whether two presenters share a value
   * depends on the provider. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AddressSettingPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingPresenter.mErrorHandler")
  public static void injectErrorHandler(AddressSettingPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly with no null check. A null instance throws NullPointerException,
    // and a null handler is stored as null.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingPresenter.mApplication")
  public static void injectApplication(AddressSettingPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The ImageLoader value lands in mImageLoader unchanged.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingPresenter.mImageLoader")
  public static void injectImageLoader(AddressSettingPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingPresenter.mAppManager")
  public static void injectAppManager(AddressSettingPresenter instance, AppManager appManager) {
    // This is the last of the four writes that injectMembers makes, so after it returns every
    // field holds what its provider returned.
    instance.mAppManager = appManager;
  }
}
