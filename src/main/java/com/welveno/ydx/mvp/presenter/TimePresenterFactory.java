/*
 * Makes TimePresenter objects under Dagger's Factory contract from TimeExemptionContract's model
 * and view. get() calls the constructor first, then passes the error handler, application, image
 * loader and app manager to TimePresenterMembersInjector's static helpers, in that order. Nothing
 * is cached: each get() builds one new presenter and reads all six providers. newInstance covers
 * construction alone.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.TimeExemptionContract.TimeExemptionModel;
import com.welveno.ydx.contract.TimeExemptionContract.TimeExemptionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimePresenterFactory implements Factory<TimePresenter> {
  private final Provider<TimeExemptionModel> modelProvider;

  /**
   * Typed to TimeExemptionView; its value is the constructor's second argument.
   */
  private final Provider<TimeExemptionView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the six providers as passed; none is called or null-checked here.
   */
  public TimePresenterFactory(
      Provider<TimeExemptionModel> modelProvider,
      Provider<TimeExemptionView> repositoryProvider,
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
   * Model and view are resolved left to right before any helper runs. A throwing provider
   * therefore stops the call before any field is written.
   */
  @Override
  public TimePresenter get() {
    TimePresenter instance =
        new TimePresenter(modelProvider.get(), repositoryProvider.get());
    TimePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TimePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; reads no provider.
   */
  public static TimePresenterFactory create(
      Provider<TimeExemptionModel> modelProvider,
      Provider<TimeExemptionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns the presenter straight from its constructor, without the four helper-set fields.
   */
  public static TimePresenter newInstance(
      TimeExemptionModel model, TimeExemptionView repository) {
    return new TimePresenter(model, repository);
  }
}
