/*
 * Dagger factory for CullingMenuIndexToChildrenModel. It keeps one provider per dependency and
 * builds a fresh model on each get() call. The repository manager goes into the constructor, and
 * Gson and Application are then written by the members injector's static setters in that order.
 * create wraps the three providers, and newInstance is the bare constructor call that get() builds
 * on.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CullingMenuIndexToChildrenModel_Factory implements Factory<CullingMenuIndexToChildrenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexToChildrenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CullingMenuIndexToChildrenModel get() {
    // The instance must exist before its fields can be set. Until the two injector calls below
    // run, mGson and mApplication are null.
    CullingMenuIndexToChildrenModel instance = newInstance(repositoryManagerProvider.get());
    CullingMenuIndexToChildrenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CullingMenuIndexToChildrenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and does not call any of them. Values are requested later, once per
   * get() call.
   */
  public static CullingMenuIndexToChildrenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexToChildrenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection alone. Field injection is left to the caller or to get().
   */
  public static CullingMenuIndexToChildrenModel newInstance(IRepositoryManager repositoryManager) {
    return new CullingMenuIndexToChildrenModel(repositoryManager);
  }
}
