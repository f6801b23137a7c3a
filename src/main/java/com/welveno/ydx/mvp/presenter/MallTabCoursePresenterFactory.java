/*
 * Produces a ready MallTabCoursePresenter. get() draws a Model and a View2 from providers and
 * constructs the presenter with them. It then draws an RxErrorHandler, the Application, an
 * ImageLoader and an AppManager and passes each to a static method of
 * MallTabCoursePresenterMembersInjector. Only get() draws from the providers; the constructor and
 * create just store them, and each get() builds a fresh presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.MallCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallTabCoursePresenterFactory implements Factory<MallTabCoursePresenter> {
  private final Provider<MallCourseContract.Model> modelProvider;

  /**
   * Supplies the View2 used as the second constructor argument.
   */
  private final Provider<MallCourseContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MallTabCoursePresenterFactory(Provider<MallCourseContract.Model> modelProvider,
      Provider<MallCourseContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MallTabCoursePresenterFactory create(
      Provider<MallCourseContract.Model> modelProvider,
      Provider<MallCourseContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MallTabCoursePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction only, leaving the four injected fields for the caller to set.
   */
  public static MallTabCoursePresenter newInstance(
      MallCourseContract.Model model, MallCourseContract.View2 repository) {
    return new MallTabCoursePresenter(model, repository);
  }

  @Override
  public MallTabCoursePresenter get() {
    // The model is drawn before the view, since arguments are evaluated left to right.
    // Construction must precede the four calls below, which write into the instance.
    MallTabCoursePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // If any of these providers throws, get() throws and the partly filled presenter is lost.
    MallTabCoursePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MallTabCoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MallTabCoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MallTabCoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
