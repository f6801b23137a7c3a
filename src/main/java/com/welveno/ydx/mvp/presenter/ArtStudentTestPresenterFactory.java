/*
 * Builds ArtStudentTestPresenter instances in two stages. First the presenter is constructed from
 * a TestMenuModel and a TestMenuView. Then the error handler, Application, ImageLoader and
 * AppManager are assigned through the static setters of ArtStudentTestPresenterMembersInjector.
 * The factory keeps six providers and asks each for a value on every get call. Of the two static
 * entry points, create wraps providers in a new factory, while newInstance builds a bare presenter
 * with no fields injected.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.TestMenuContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtStudentTestPresenterFactory implements Factory<ArtStudentTestPresenter> {
  private final Provider<TestMenuContract.TestMenuModel> modelProvider;

  /**
   * Supplies the TestMenuView passed as the presenter's second constructor argument.
   */
  private final Provider<TestMenuContract.TestMenuView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtStudentTestPresenterFactory(
      Provider<TestMenuContract.TestMenuModel> modelProvider,
      Provider<TestMenuContract.TestMenuView> repositoryProvider,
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
  public ArtStudentTestPresenter get() {
    // The constructor runs before any of the four setters below, so code in the presenter's
    // constructor cannot rely on those fields yet.
    ArtStudentTestPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    ArtStudentTestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArtStudentTestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArtStudentTestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArtStudentTestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ArtStudentTestPresenterFactory create(
      Provider<TestMenuContract.TestMenuModel> modelProvider,
      Provider<TestMenuContract.TestMenuView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtStudentTestPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager are not set
   * by this method; callers must inject them separately.
   */
  public static ArtStudentTestPresenter newInstance(TestMenuContract.TestMenuModel model, TestMenuContract.TestMenuView rootView) {
    return new ArtStudentTestPresenter(model, rootView);
  }
}
