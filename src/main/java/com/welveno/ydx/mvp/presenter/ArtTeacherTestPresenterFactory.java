/*
 * Builds ArtTeacherTestPresenter objects for Dagger in two stages: the model and view go into the
 * constructor, then the error handler, application, image loader and app manager are set on the
 * new object through the static setters of ArtTeacherTestPresenterMembersInjector. Because those
 * four fields are assigned only after the constructor returns, the presenter's constructor cannot
 * use them. create wraps six providers into a factory, and newInstance builds a presenter with no
 * field injection.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ArtTestMenuContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtTeacherTestPresenterFactory implements Factory<ArtTeacherTestPresenter> {
  /**
   * Supplies the ArtTestMenuModel passed as the presenter's first constructor argument.
   */
  private final Provider<ArtTestMenuContract.ArtTestMenuModel> modelProvider;

  private final Provider<ArtTestMenuContract.ArtTestMenuView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtTeacherTestPresenterFactory(Provider<ArtTestMenuContract.ArtTestMenuModel> modelProvider,
      Provider<ArtTestMenuContract.ArtTestMenuView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ArtTeacherTestPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order; since
    // newInstance calls new, two calls to get() return two distinct presenters.
    ArtTeacherTestPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any of the four providers throws, the exception leaves get() and the partly filled
    // presenter is never returned.
    ArtTeacherTestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArtTeacherTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArtTeacherTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArtTeacherTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ArtTeacherTestPresenterFactory create(Provider<ArtTestMenuContract.ArtTestMenuModel> modelProvider,
      Provider<ArtTestMenuContract.ArtTestMenuView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtTeacherTestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ArtTeacherTestPresenter newInstance(ArtTestMenuContract.ArtTestMenuModel model,
      ArtTestMenuContract.ArtTestMenuView rootView) {
    // Returns a presenter with only model and rootView set; the four injected fields keep their
    // default values until a caller sets them.
    return new ArtTeacherTestPresenter(model, rootView);
  }
}
