/*
 * Creates ChatMessagePresenter objects for Dagger from a ConcernContract model and a
 * ConcernContract.View2. get() first builds the presenter through newInstance with those two
 * values, then sets the error handler, application, image loader and app manager using the static
 * setters in ChatMessagePresenterMembersInjector. Since field injection comes after construction,
 * anything the constructor does cannot see those four fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ConcernContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatMessagePresenterFactory implements Factory<ChatMessagePresenter> {
  private final Provider<ConcernContract.Model> modelProvider;

  /**
   * Supplies the ConcernContract.View2 handed to the constructor as rootView.
   */
  private final Provider<ConcernContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatMessagePresenterFactory(Provider<ConcernContract.Model> modelProvider,
      Provider<ConcernContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChatMessagePresenter get() {
    // A new presenter is created on every call; model and view are fetched in
    // constructor-parameter order.
    ChatMessagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection is delegated to the injector's static setters rather than an injector
    // instance, so no MembersInjector object is created per call.
    ChatMessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChatMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The object is returned only after all four setters have run; a throwing provider means no
    // presenter is returned.
    return instance;
  }

  public static ChatMessagePresenterFactory create(Provider<ConcernContract.Model> modelProvider,
      Provider<ConcernContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ChatMessagePresenter newInstance(ConcernContract.Model model,
      ConcernContract.View2 rootView) {
    // Builds a presenter with no injected fields; callers using this directly must set them
    // themselves.
    return new ChatMessagePresenter(model, rootView);
  }
}
