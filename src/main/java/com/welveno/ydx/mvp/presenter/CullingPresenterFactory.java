/*
 * Produces CullingPresenter objects. get() draws a CullingModel2 and a CullingView from their
 * providers for the constructor. It then draws an error handler, application, image loader and app
 * manager, and passes each, together with the new presenter, to a static method of
 * CullingPresenterMembersInjector. The factory stores only providers, so each get() creates and
 * returns a separate presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.CullingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingPresenterFactory implements dagger.internal.Factory<CullingPresenter> {
  /**
   * The model type here is CullingContract.CullingModel2, the same type that newInstance and the
   * presenter's constructor take.
   */
  private final Provider<CullingContract.CullingModel2> modelProvider;

  private final Provider<CullingContract.CullingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CullingPresenterFactory(Provider<CullingContract.CullingModel2> modelProvider, Provider<CullingContract.CullingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CullingPresenterFactory create(Provider<CullingContract.CullingModel2> modelProvider, Provider<CullingContract.CullingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CullingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter without the four services; use get(), or call the members-injector
   * methods afterwards, to have them set.
   */
  public static CullingPresenter newInstance(CullingContract.CullingModel2 model, CullingContract.CullingView view) {
    return new CullingPresenter(model, view);
  }

  @Override
  public CullingPresenter get() {
    // The model and view are fetched before any service, and the services are written only after
    // the constructor has returned.
    CullingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CullingPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CullingPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CullingPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CullingPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    // Returned with all four service fields assigned, though any of them may be null if its
    // provider returned null.
    return instance;
  }
}
