/*
 * Creates MainLiveVersonTwoPresenter objects from a BroadcastPageContract2.Model and View2. It
 * then finishes each one by assigning an RxErrorHandler, the Application, an ImageLoader and the
 * AppManager through the static setters of MainLiveVersonTwoPresenterMembersInjector. It holds six
 * providers fixed at construction and makes one lookup on each per get call. The static create
 * method wraps providers in a factory, while newInstance builds a bare presenter with none of the
 * four fields set.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastPageContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveVersonTwoPresenterFactory implements Factory<MainLiveVersonTwoPresenter> {
  private final Provider<BroadcastPageContract2.Model> modelProvider;

  /**
   * Provides the View2 passed to the presenter as its second constructor argument.
   */
  private final Provider<BroadcastPageContract2.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainLiveVersonTwoPresenterFactory(
      Provider<BroadcastPageContract2.Model> modelProvider,
      Provider<BroadcastPageContract2.View2> repositoryProvider,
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

  @Override
  public MainLiveVersonTwoPresenter get() {
    // The model is obtained before the view, and both before the presenter is constructed.
    MainLiveVersonTwoPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // Injection happens after construction, so these four values are not available inside the
    // presenter's constructor; a provider exception here aborts get and the presenter is
    // discarded.
    MainLiveVersonTwoPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MainLiveVersonTwoPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MainLiveVersonTwoPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MainLiveVersonTwoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainLiveVersonTwoPresenterFactory create(
      Provider<BroadcastPageContract2.Model> modelProvider,
      Provider<BroadcastPageContract2.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainLiveVersonTwoPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter holding only model and view; callers using it directly must assign the
   * other four fields themselves.
   */
  public static MainLiveVersonTwoPresenter newInstance(
      BroadcastPageContract2.Model model, BroadcastPageContract2.View2 view) {
    return new MainLiveVersonTwoPresenter(model, view);
  }
}
