/*
 * Writes the shared error handler, application, image loader and app manager into an existing
 * TeacherTestChildPresenter, implementing Dagger's MembersInjector. injectMembers reads each
 * stored provider once per call. It assigns the presenter's rxErrorHandler, application,
 * imageLoader and appManager fields, in that order. Each static helper assigns one of those fields
 * from a value it is given and uses no provider.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherTestChildPresenterMembersInjector implements MembersInjector<TeacherTestChildPresenter> {
  /**
   * Feeds the rxErrorHandler field during injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without calling them or checking for null.
   */
  public TeacherTestChildPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut to the constructor that hides the concrete class behind the interface.
   */
  public static MembersInjector<TeacherTestChildPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TeacherTestChildPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this again on the same presenter replaces every field with fresh provider values. A
   * null presenter throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(TeacherTestChildPresenter instance) {
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Assigns the given handler unchanged, null included, bypassing errorHandlerProvider.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter.mErrorHandler")
  public static void injectErrorHandler(
      TeacherTestChildPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter.mApplication")
  public static void injectApplication(
      TeacherTestChildPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Same direct single-field write, here for the image loader.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter.mImageLoader")
  public static void injectImageLoader(
      TeacherTestChildPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter.mAppManager")
  public static void injectAppManager(
      TeacherTestChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
