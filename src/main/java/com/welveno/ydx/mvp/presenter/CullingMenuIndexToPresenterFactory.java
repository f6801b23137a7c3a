/*
 * Creates CullingMenuIndexToPresenter objects under Dagger's Factory contract, using
 * MenuBannerContract's model and view as constructor arguments. After construction, get() passes
 * the error handler, application, image loader and app manager to
 * CullingMenuIndexToPresenterMembersInjector's static helpers one by one. The six providers are
 * captured at creation and read on each get(), which always yields a new presenter. newInstance
 * runs the constructor only.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.MenuBannerContract.MenuBannerModel;
import com.welveno.ydx.contract.MenuBannerContract.MenuBannerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingMenuIndexToPresenterFactory implements Factory<CullingMenuIndexToPresenter> {
  private final Provider<MenuBannerModel> modelProvider;

  /**
   * Typed to MenuBannerView; supplies the constructor's second argument.
   */
  private final Provider<MenuBannerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Last of the six providers; read only for the final helper call in get().
   */
  private final Provider<AppManager> appManagerProvider;

  public CullingMenuIndexToPresenterFactory(
      Provider<MenuBannerModel> modelProvider,
      Provider<MenuBannerView> repositoryProvider,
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

  /**
   * The order of work is model, then view, then the four helper calls. A failure in any provider
   * aborts the call, and the partly built presenter is never returned.
   */
  @Override
  public CullingMenuIndexToPresenter get() {
    CullingMenuIndexToPresenter instance =
        new CullingMenuIndexToPresenter(modelProvider.get(), repositoryProvider.get());
    CullingMenuIndexToPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CullingMenuIndexToPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    CullingMenuIndexToPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    CullingMenuIndexToPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; none of the providers is read here.
   */
  public static CullingMenuIndexToPresenterFactory create(
      Provider<MenuBannerModel> modelProvider,
      Provider<MenuBannerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CullingMenuIndexToPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Leaves the four helper-set fields unassigned, unlike get().
   */
  public static CullingMenuIndexToPresenter newInstance(
      MenuBannerModel model, MenuBannerView repository) {
    return new CullingMenuIndexToPresenter(model, repository);
  }
}
