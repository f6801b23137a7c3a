/*
 * Builds PlayViewOverPresenter objects in two steps. The presenter is first constructed from an
 * EndLiveModel and an EndLiveView. Its error handler, Application, ImageLoader and AppManager are
 * then assigned through the static setters of PlayViewOverPresenterMembersInjector. The six
 * providers are captured once by the constructor and each is queried on every get call, so a new
 * presenter comes out each time while the collaborators follow their providers' bindings.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.EndLiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayViewOverPresenterFactory implements Factory<PlayViewOverPresenter> {
  private final Provider<EndLiveContract.EndLiveModel> modelProvider;

  /**
   * Supplies the EndLiveView used as the presenter's second constructor argument.
   */
  private final Provider<EndLiveContract.EndLiveView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PlayViewOverPresenterFactory(
      Provider<EndLiveContract.EndLiveModel> modelProvider,
      Provider<EndLiveContract.EndLiveView> repositoryProvider,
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
  public PlayViewOverPresenter get() {
    // Construction precedes injection, so the presenter's constructor cannot use the four fields
    // set below.
    PlayViewOverPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters run in a fixed order; if a provider throws, get exits and the partly built
    // presenter is dropped.
    PlayViewOverPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlayViewOverPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PlayViewOverPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlayViewOverPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PlayViewOverPresenterFactory create(
      Provider<EndLiveContract.EndLiveModel> modelProvider,
      Provider<EndLiveContract.EndLiveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayViewOverPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Creates a presenter with model and view only, leaving the four injected fields for the caller.
   */
  public static PlayViewOverPresenter newInstance(EndLiveContract.EndLiveModel model, EndLiveContract.EndLiveView rootView) {
    return new PlayViewOverPresenter(model, rootView);
  }
}
