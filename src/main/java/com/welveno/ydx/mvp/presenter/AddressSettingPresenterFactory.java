/*
 * Builds a ready AddressSettingPresenter under Dagger's Factory contract. get() passes the model
 * and view from their providers to the constructor, then fills four more fields through the static
 * helpers of AddressSettingPresenterMembersInjector. Constructor arguments are resolved before any
 * field is set, and the fields follow in the order error handler, application, image loader, app
 * manager. Each get() call makes a new presenter and calls get() on all six providers again.
 * newInstance builds a presenter without those four fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BlankContract.BlankModel;
import com.welveno.ydx.contract.BlankContract.BlankView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSettingPresenterFactory implements Factory<AddressSettingPresenter> {
  private final Provider<BlankModel> modelProvider;

  /**
   * Typed to BlankContract's BlankView; its value becomes the constructor's second argument.
   */
  private final Provider<BlankView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressSettingPresenterFactory(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The two constructor providers are read first, left to right. A provider that throws stops the
   * build before any field helper runs.
   */
  @Override
  public AddressSettingPresenter get() {
    AddressSettingPresenter instance =
        new AddressSettingPresenter(modelProvider.get(), repositoryProvider.get());
    AddressSettingPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AddressSettingPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    AddressSettingPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    AddressSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory. No provider is read until get().
   */
  public static AddressSettingPresenterFactory create(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddressSettingPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor alone. The error handler, application, image loader and app manager are
   * left unassigned by this method.
   */
  public static AddressSettingPresenter newInstance(BlankModel model, BlankView repository) {
    return new AddressSettingPresenter(model, repository);
  }
}
