/*
 * Supplies MainCullingVersionToPresenter built from a CullingSearchContract model and view. Unlike
 * the injector-based factories, get() writes the error handler, application, image loader and app
 * manager straight into the presenter's fields rather than going through a members-injector class.
 * This factory is therefore tied directly to those field names. There is no newInstance helper,
 * and each get() reads all six providers and returns a new presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.CullingSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCullingVersionToPresenterFactory implements Factory<MainCullingVersionToPresenter> {
  private final Provider<CullingSearchContract.Model> modelProvider;

  private final Provider<CullingSearchContract.View> viewProvider;

  /**
   * This provider feeds the field named rxErrorHandler, not errorHandler as in the other
   * presenters.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainCullingVersionToPresenterFactory(Provider<CullingSearchContract.Model> modelProvider,
      Provider<CullingSearchContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainCullingVersionToPresenter get() {
    // The model is fetched before the view, and both are fetched before any of the four field
    // values.
    MainCullingVersionToPresenter instance = new MainCullingVersionToPresenter(modelProvider.get(), viewProvider.get());
    // The fields are assigned directly, so they must stay non-private and in this package.
    // Renaming one breaks this line at compile time.
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static MainCullingVersionToPresenterFactory create(Provider<CullingSearchContract.Model> modelProvider,
      Provider<CullingSearchContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers. Nothing is looked up until get() is called.
    return new MainCullingVersionToPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
