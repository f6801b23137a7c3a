/*
 * Injects an RxErrorHandler, the Application, an ImageLoader and the AppManager into a
 * PlayViewOverPresenter that the caller has already constructed. One final provider per field is
 * stored at construction. injectMembers reads each provider once and passes the value to a public
 * static setter. PlayViewOverPresenterFactory reuses the same setters after creating a presenter,
 * so both injection paths write identical fields.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayViewOverPresenterMembersInjector implements MembersInjector<PlayViewOverPresenter> {
  /**
   * Each provider is asked anew on every injectMembers call; whether presenters share a value is
   * up to its binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PlayViewOverPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(PlayViewOverPresenter instance) {
    // Fields are set in a fixed order; a provider that throws leaves the remaining fields
    // unchanged, and a second call overwrites all four.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static creator typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<PlayViewOverPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlayViewOverPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Public and static so the factory can set this field without an injector instance.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.PlayViewOverPresenter.mErrorHandler")
  public static void injectErrorHandler(
      PlayViewOverPresenter instance, RxErrorHandler errorHandler) {
    // The error handler lands in the presenter's rxErrorHandler field.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.PlayViewOverPresenter.mApplication")
  public static void injectApplication(PlayViewOverPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.PlayViewOverPresenter.mImageLoader")
  public static void injectImageLoader(PlayViewOverPresenter instance, ImageLoader imageLoader) {
    // Stored in the presenter's imageLoader field.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.PlayViewOverPresenter.mAppManager")
  public static void injectAppManager(PlayViewOverPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
