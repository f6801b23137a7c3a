/*
 * Builds MainBallPresenter instances. get() takes an ImSig model and view from their providers and
 * passes them to the presenter's constructor. It then takes an error handler, application, image
 * loader and app manager, and hands each, along with the new presenter, to a static method of
 * MainBallPresenterMembersInjector. Nothing is cached between calls, so each get() returns a
 * distinct presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ImSigContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainBallPresenterFactory implements dagger.internal.Factory<MainBallPresenter> {
  private final Provider<ImSigContract.ImSigModel> modelProvider;

  private final Provider<ImSigContract.ImSigView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without null checks; a missing one fails with a NullPointerException
   * at the first get().
   */
  public MainBallPresenterFactory(Provider<ImSigContract.ImSigModel> modelProvider, Provider<ImSigContract.ImSigView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MainBallPresenterFactory create(Provider<ImSigContract.ImSigModel> modelProvider, Provider<ImSigContract.ImSigView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainBallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter with a model and a view only; its four service fields are set afterwards
   * by get(), not here.
   */
  public static MainBallPresenter newInstance(ImSigContract.ImSigModel model, ImSigContract.ImSigView view) {
    return new MainBallPresenter(model, view);
  }

  @Override
  public MainBallPresenter get() {
    MainBallPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The services are set after construction, in the order error handler, application, image
    // loader, app manager, so the presenter's constructor never sees these values.
    MainBallPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MainBallPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MainBallPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MainBallPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
