/*
 * Builds MainSquarePresenter objects from a SquarePraiseContract model and View2 plus four field
 * dependencies. get() constructs the presenter with the model and view from their providers. It
 * then sets the error handler, application, image loader and app manager via static setters of
 * MainSquarePresenterMembersInjector. The providers are captured in the constructor and only read
 * in get(), so every call returns a new presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.SquarePraiseContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSquarePresenterFactory implements Factory<MainSquarePresenter> {
  private final Provider<SquarePraiseContract.Model> modelProvider;

  /**
   * The view type here is View2, and the constructor and newInstance take that same type.
   */
  private final Provider<SquarePraiseContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public MainSquarePresenterFactory(Provider<SquarePraiseContract.Model> modelProvider,
      Provider<SquarePraiseContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MainSquarePresenter get() {
    // Model first, then view, by left-to-right argument evaluation; both are fixed before the
    // constructor runs.
    MainSquarePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field setting needs the constructed instance, so it comes afterwards and the presenter's
    // constructor cannot use these fields. A provider that throws makes get() fail.
    MainSquarePresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MainSquarePresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    MainSquarePresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MainSquarePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainSquarePresenterFactory create(Provider<SquarePraiseContract.Model> modelProvider,
      Provider<SquarePraiseContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new MainSquarePresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter with none of the four fields that this factory sets.
   */
  public static MainSquarePresenter newInstance(SquarePraiseContract.Model model,
      SquarePraiseContract.View2 rootView) {
    return new MainSquarePresenter(model, rootView);
  }
}
