/*
 * Fills the four framework fields of an AddressSettingDetailPresenter that has already been
 * constructed, following Dagger's MembersInjector contract. The injector stores the providers once
 * and reads them only inside injectMembers, so each injection asks every provider for a fresh
 * value. The static inject methods each set one field from a value the caller already holds. This
 * lets a factory construct the presenter and then fill it without creating an injector object.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSettingDetailPresenterMembersInjector implements MembersInjector<AddressSettingDetailPresenter> {
  /**
   * Only providers are held here. Nothing is resolved until injectMembers calls get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null check is made. A null provider surfaces as a NullPointerException only when
   * injectMembers reaches it.
   */
  public AddressSettingDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor and returns the MembersInjector interface, so callers need not
   * name this class.
   */
  public static MembersInjector<AddressSettingDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddressSettingDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns in the order error handler, application, image loader, app manager. A second call on
   * the same presenter overwrites all four fields with the providers' current values.
   */
  @Override
  public void injectMembers(AddressSettingDetailPresenter instance) {
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Reads no provider. The value is written as passed, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(
      AddressSettingDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter.mApplication")
  public static void injectApplication(
      AddressSettingDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter.mImageLoader")
  public static void injectImageLoader(
      AddressSettingDetailPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter.mAppManager")
  public static void injectAppManager(
      AddressSettingDetailPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
