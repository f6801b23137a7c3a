/*
 * Applies four provider-supplied dependencies to an existing BOrderControlPresenter. injectMembers
 * reads the error handler, Application, image loader and app manager providers once each, in that
 * order, and hands each value to a public static setter. OrderControlPresenterFactory calls these
 * same setters directly after constructing a presenter, so both paths share one set of
 * assignments.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderControlPresenterMembersInjector implements MembersInjector<BOrderControlPresenter> {
  /**
   * Provides the error handler passed on to injectErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers; none is called until injectMembers.
   */
  public OrderControlPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<BOrderControlPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderControlPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The providers are called in a fixed sequence, and a provider that throws leaves the later
   * setters unapplied.
   */
  @Override
  public void injectMembers(BOrderControlPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the error handler straight to the presenter's errorHandler field, with no null check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderControlPresenter.mErrorHandler")
  public static void injectErrorHandler(BOrderControlPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the Application directly on the presenter's application field.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderControlPresenter.mApplication")
  public static void injectApplication(BOrderControlPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderControlPresenter.mImageLoader")
  public static void injectImageLoader(BOrderControlPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderControlPresenter.mAppManager")
  public static void injectAppManager(BOrderControlPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
