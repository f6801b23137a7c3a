/*
 * Produces SearchPresenter objects. get() reads a SearchModel2 and a SearchView from two providers
 * and constructs the presenter with them. It then sets the error handler, application, image
 * loader and app manager through static setters of SearchPresenterMembersInjector. All six
 * providers are captured by the constructor and consulted only in get(), so each call gives a new
 * presenter and calls each provider once, in a fixed order.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.SearchContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * The model type is SearchContract.SearchModel2, matching the parameter of newInstance and the
   * constructor.
   */
  private final Provider<SearchContract.SearchModel2> modelProvider;

  private final Provider<SearchContract.SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public SearchPresenterFactory(Provider<SearchContract.SearchModel2> modelProvider,
      Provider<SearchContract.SearchView> rootViewProvider,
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
  public SearchPresenter get() {
    // Arguments are evaluated left to right, so the model provider is called before the view
    // provider.
    SearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setters run only once the constructor has returned. A provider that throws from here on
    // makes get() fail without handing out the presenter.
    SearchPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    SearchPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    SearchPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    SearchPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(
      Provider<SearchContract.SearchModel2> modelProvider,
      Provider<SearchContract.SearchView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new SearchPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only, so none of the four field dependencies is set.
   */
  public static SearchPresenter newInstance(SearchContract.SearchModel2 model,
      SearchContract.SearchView rootView) {
    return new SearchPresenter(model, rootView);
  }
}
