/*
 * Creates WebViewModel objects for the dependency graph. get() runs the constructor with a
 * repository manager from its provider, then sets mGson and mApplication through the static
 * setters of WebViewModel_MembersInjector. Each get() call yields a distinct instance and queries
 * all three providers once.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebViewModel get() {
    // Fields are written only after construction, so the WebViewModel constructor must not touch
    // mGson or mApplication.
    WebViewModel instance = newInstance(repositoryManagerProvider.get());
    WebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose two injected fields are still null.
   */
  public static WebViewModel newInstance(IRepositoryManager repositoryManager) {
    return new WebViewModel(repositoryManager);
  }
}
