/*
 * Supplies new LiveStatusListPresenter objects under Dagger's Factory contract. get() builds the
 * presenter from MemberLiveListContract's model and view. It then fills four framework fields
 * through the static helpers of LiveStatusListPresenterMembersInjector: error handler,
 * application, image loader and app manager, in that order. No presenter is cached, so every get()
 * means one construction and six provider reads. newInstance is the constructor-only path.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.MemberLiveListContract.MemberLiveListModel;
import com.welveno.ydx.contract.MemberLiveListContract.MemberLiveListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveStatusListPresenterFactory implements Factory<LiveStatusListPresenter> {
  private final Provider<MemberLiveListModel> modelProvider;

  /**
   * Typed to MemberLiveListView; becomes the constructor's second argument.
   */
  private final Provider<MemberLiveListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored; none of them is invoked here.
   */
  public LiveStatusListPresenterFactory(
      Provider<MemberLiveListModel> modelProvider,
      Provider<MemberLiveListView> repositoryProvider,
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
   * Constructor arguments are resolved before any helper call because the helpers need an
   * instance. If one provider throws, the later helpers never run.
   */
  @Override
  public LiveStatusListPresenter get() {
    LiveStatusListPresenter instance =
        new LiveStatusListPresenter(modelProvider.get(), repositoryProvider.get());
    LiveStatusListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LiveStatusListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    LiveStatusListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    LiveStatusListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static alias for the constructor; no provider is read.
   */
  public static LiveStatusListPresenterFactory create(
      Provider<MemberLiveListModel> modelProvider,
      Provider<MemberLiveListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveStatusListPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter from the constructor only. The error handler, application, image loader
   * and app manager stay unassigned on this path.
   */
  public static LiveStatusListPresenter newInstance(
      MemberLiveListModel model, MemberLiveListView repository) {
    return new LiveStatusListPresenter(model, repository);
  }
}
