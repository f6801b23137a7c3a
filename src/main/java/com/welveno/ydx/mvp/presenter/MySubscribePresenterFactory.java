/*
 * Creates MySubscribePresenter instances wired to an UnusedContract model and view. get() pulls
 * both from providers, constructs the presenter via newInstance, then fills the error handler,
 * Application, image loader and app manager through MySubscribePresenterMembersInjector's static
 * methods. A new presenter comes out of each get() call, and the six providers are each consulted
 * once per call. No mutable state is held apart from the final provider fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.UnusedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySubscribePresenterFactory implements Factory<MySubscribePresenter> {
  /**
   * Supplies the UnusedContract model passed to the presenter constructor.
   */
  private final Provider<UnusedContract.UnusedModel> modelProvider;

  private final Provider<UnusedContract.UnusedView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers only; nothing is resolved at construction time.
   */
  public MySubscribePresenterFactory(Provider<UnusedContract.UnusedModel> modelProvider, Provider<UnusedContract.UnusedView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MySubscribePresenter get() {
    // Construction must come first because the presenter takes its model and view as constructor
    // arguments, and the injections below need the instance.
    MySubscribePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setting the four field dependencies here means get() always returns a presenter with all of
    // them assigned, unless a provider throws first.
    MySubscribePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MySubscribePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MySubscribePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MySubscribePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same factory as the constructor; it exists as a static way to pass the six providers
   * in.
   */
  public static MySubscribePresenterFactory create(Provider<UnusedContract.UnusedModel> modelProvider, Provider<UnusedContract.UnusedView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MySubscribePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Makes a bare presenter with only model and view; the four injected fields are still unset
   * afterwards.
   */
  public static MySubscribePresenter newInstance(UnusedContract.UnusedModel model, UnusedContract.UnusedView rootView) {
    return new MySubscribePresenter(model, rootView);
  }
}
