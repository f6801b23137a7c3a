/*
 * Produces a ready AudioPushMainPresenter: each get() draws a model and a view from providers and
 * constructs the presenter with them. It then draws four more values and hands them to the static
 * setters of AudioPushMainPresenterMembersInjector2. The constructor and create only store the six
 * providers, so nothing is drawn before get(). Every get() asks all six providers again, so
 * presenters share a model, view or handler only if those providers return the same object.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.AnchorLiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioPushMainPresenterFactory implements Factory<AudioPushMainPresenter> {
  private final Provider<AnchorLiveContract.AnchorLiveModel> modelProvider;

  /**
   * Yields the AnchorLiveView passed as the presenter's second constructor argument.
   */
  private final Provider<AnchorLiveContract.AnchorLiveView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AudioPushMainPresenterFactory(Provider<AnchorLiveContract.AnchorLiveModel> modelProvider,
      Provider<AnchorLiveContract.AnchorLiveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new factory on each call; it caches nothing.
   */
  public static AudioPushMainPresenterFactory create(
      Provider<AnchorLiveContract.AnchorLiveModel> modelProvider,
      Provider<AnchorLiveContract.AnchorLiveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AudioPushMainPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Construction alone, for callers that set the four remaining fields themselves or through the
   * injector's static setters.
   */
  public static AudioPushMainPresenter newInstance(AnchorLiveContract.AnchorLiveModel model, AnchorLiveContract.AnchorLiveView repository) {
    return new AudioPushMainPresenter(model, repository);
  }

  @Override
  public AudioPushMainPresenter get() {
    // The constructor runs before any field is set, so it cannot use the error handler,
    // application, ImageLoader or AppManager.
    AudioPushMainPresenter instance = AudioPushMainPresenterFactory.newInstance(modelProvider.get(), repositoryProvider.get());
    // Setters run in the same order as the injector's injectMembers. If any provider throws here,
    // get() throws and the half-filled instance is dropped.
    AudioPushMainPresenterMembersInjector2.injectErrorHandler(instance, errorHandlerProvider.get());
    AudioPushMainPresenterMembersInjector2.injectApplication(instance, applicationProvider.get());
    AudioPushMainPresenterMembersInjector2.injectImageLoader(instance, imageLoaderProvider.get());
    AudioPushMainPresenterMembersInjector2.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
