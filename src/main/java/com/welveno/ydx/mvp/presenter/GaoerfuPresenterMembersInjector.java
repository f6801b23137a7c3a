/*
 * Holds only static setters that write the error handler, application, image loader and app
 * manager into GaoerfuPresenter's fields. It implements no MembersInjector and keeps no providers.
 * The caller must already hold each value and invoke the setters itself, in any order it needs.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GaoerfuPresenterMembersInjector {

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GaoerfuPresenter.errorHandler")
  public static void injectMErrorHandler(GaoerfuPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GaoerfuPresenter.application")
  public static void injectMApplication(GaoerfuPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader goes into the field named imageLoader, as the annotation string records. Each
   * setter assigns the field directly, so the field must be visible to this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GaoerfuPresenter.imageLoader")
  public static void injectMImageLoader(GaoerfuPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GaoerfuPresenter.appManager")
  public static void injectMAppManager(GaoerfuPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
