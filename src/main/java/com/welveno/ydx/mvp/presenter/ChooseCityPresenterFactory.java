/*
 * Creates ChooseCityPresenter instances with constructor and field dependencies. get() reads a
 * ChooseCityContract model and view from two providers and builds the presenter with them. It then
 * sets four more dependencies through static setters of ChooseCityPresenterMembersInjector. All
 * providers are captured by the constructor and read only in get(), so each call yields a separate
 * presenter built from fresh provider calls.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ChooseCityContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCityPresenterFactory implements Factory<ChooseCityPresenter> {
  /**
   * Model and view are the only constructor arguments; the other four providers feed field setters
   * after construction.
   */
  private final Provider<ChooseCityContract.Model> modelProvider;

  private final Provider<ChooseCityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManageProvider;

  public ChooseCityPresenterFactory(Provider<ChooseCityContract.Model> modelProvider,
      Provider<ChooseCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManageProvider = mAppManageProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    // The model provider is read first, then the view provider, because Java evaluates arguments
    // left to right.
    ChooseCityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Must follow construction, because the setters need an existing instance. Any provider that
    // throws aborts get() before the presenter is returned.
    ChooseCityPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseCityPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    ChooseCityPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ChooseCityPresenterMembersInjector.injectAppManager(instance, mAppManageProvider.get());
    return instance;
  }

  public static ChooseCityPresenterFactory create(Provider<ChooseCityContract.Model> modelProvider,
      Provider<ChooseCityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    return new ChooseCityPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManageProvider);
  }

  /**
   * Builds a presenter without any of the four field dependencies; only get() sets those.
   */
  public static ChooseCityPresenter newInstance(ChooseCityContract.Model model,
      ChooseCityContract.View rootView) {
    return new ChooseCityPresenter(model, rootView);
  }
}
