/*
 * Builds ArtTestLoginPresenter objects. get constructs one from a LoginModel2 and a LoginView,
 * then assigns four more dependencies through the static setters of
 * ArtTestLoginPresenterMembersInjector. All six providers are only stored at construction and are
 * queried again on every get call. Whether two presenters share a model, view or helper therefore
 * depends only on what the providers return. newInstance is the plain constructor call and can be
 * used without any provider.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtTestLoginPresenterFactory implements Factory<ArtTestLoginPresenter> {
  private final Provider<LoginContract.LoginModel2> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtTestLoginPresenterFactory(Provider<LoginContract.LoginModel2> modelProvider,
      Provider<LoginContract.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model and view go through the constructor, and the other four values are set afterwards,
   * so the presenter's constructor cannot rely on them. If any provider throws, no presenter is
   * returned.
   */
  @Override
  public ArtTestLoginPresenter get() {
    // Java evaluates arguments left to right, so the model is obtained from its provider before
    // the view.
    ArtTestLoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ArtTestLoginPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ArtTestLoginPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ArtTestLoginPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ArtTestLoginPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no provider is queried until get is called.
   */
  public static ArtTestLoginPresenterFactory create(Provider<LoginContract.LoginModel2> modelProvider,
      Provider<LoginContract.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtTestLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ArtTestLoginPresenter newInstance(LoginContract.LoginModel2 model,
      LoginContract.LoginView rootView) {
    return new ArtTestLoginPresenter(model, rootView);
  }
}
