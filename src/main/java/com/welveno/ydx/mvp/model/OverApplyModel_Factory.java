/*
 * Dagger Factory that builds OverApplyModel. get() first runs constructor injection with the
 * repository manager, then writes mGson and mApplication through the members-injector's static
 * setters.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverApplyModel_Factory implements Factory<OverApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OverApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OverApplyModel get() {
    // The constructor must run first, because the field setters need an existing instance. The
    // factory keeps no reference, so every get() call yields a new model and asks each of the
    // three providers once.
    OverApplyModel instance = newInstance(repositoryManagerProvider.get());
    OverApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OverApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OverApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OverApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is a plain constructor call with no field injection, so a model made this way has null
   * mGson and mApplication until it is injected.
   */
  public static OverApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new OverApplyModel(repositoryManager);
  }
}
