/*
 * Produces AudioPlayMainPresenter objects in two steps. get() constructs the presenter from a
 * live-room model and view taken from the first two providers. It then sets the presenter's error
 * handler, application, image loader and app manager through static setters of
 * AudioPlayMainPresenterMembersInjector. The six providers are kept from construction and read
 * only inside get(), so every call builds a new presenter and asks each provider again.
 * newInstance offers the constructor step alone.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveRoomContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioPlayMainPresenterFactory implements Factory<AudioPlayMainPresenter> {
  private final Provider<LiveRoomContract.LiveRoomModel> modelProvider;

  private final Provider<LiveRoomContract.LiveRoomView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManageProvider;

  public AudioPlayMainPresenterFactory(Provider<LiveRoomContract.LiveRoomModel> modelProvider,
      Provider<LiveRoomContract.LiveRoomView> rootViewProvider,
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
  public AudioPlayMainPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view.
    AudioPlayMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field setting starts only after the constructor has returned, so the constructor cannot use
    // these four fields. A throwing provider here makes get() fail without returning the
    // presenter.
    AudioPlayMainPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    AudioPlayMainPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    AudioPlayMainPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    AudioPlayMainPresenterMembersInjector.injectAppManager(instance, mAppManageProvider.get());
    return instance;
  }

  public static AudioPlayMainPresenterFactory create(
      Provider<LiveRoomContract.LiveRoomModel> modelProvider,
      Provider<LiveRoomContract.LiveRoomView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    return new AudioPlayMainPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManageProvider);
  }

  /**
   * Skips every provider and setter, so the result holds only the model and view passed in.
   */
  public static AudioPlayMainPresenter newInstance(LiveRoomContract.LiveRoomModel model,
      LiveRoomContract.LiveRoomView rootView) {
    return new AudioPlayMainPresenter(model, rootView);
  }
}
