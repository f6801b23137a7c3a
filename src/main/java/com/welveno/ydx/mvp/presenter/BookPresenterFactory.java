/*
 * Creates BookPresenter instances from six providers. get() first obtains a ReservedContractH
 * model and view to run the presenter's constructor. It then obtains an error handler,
 * application, image loader and app manager, and hands each, with the new presenter, to a static
 * method of BookPresenterMembersInjector. No presenter is cached, so every get() yields a new one.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractH;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookPresenterFactory implements dagger.internal.Factory<BookPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed the setter calls made
   * after construction.
   */
  private final Provider<ReservedContractH.ReservedContractHModel> modelProvider;

  private final Provider<ReservedContractH.ReservedContractHView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BookPresenterFactory(Provider<ReservedContractH.ReservedContractHModel> modelProvider, Provider<ReservedContractH.ReservedContractHView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Behaves like the constructor, but lets callers obtain the factory through a static method.
   */
  public static BookPresenterFactory create(Provider<ReservedContractH.ReservedContractHModel> modelProvider, Provider<ReservedContractH.ReservedContractHView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BookPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four setter calls, so a presenter built only here lacks those services until they
   * are set separately.
   */
  public static BookPresenter newInstance(ReservedContractH.ReservedContractHModel model, ReservedContractH.ReservedContractHView view) {
    return new BookPresenter(model, view);
  }

  @Override
  public BookPresenter get() {
    BookPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so the presenter's constructor cannot rely on these four
    // values.
    BookPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    BookPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BookPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BookPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
