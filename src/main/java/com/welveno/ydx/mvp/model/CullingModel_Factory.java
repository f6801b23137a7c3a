/*
 * Dagger factory for CullingModel. Each get() call builds a new model from the repository manager
 * provider and then writes Gson and Application through CullingModel_MembersInjector's static
 * setters. create only captures the providers, and newInstance performs construction without field
 * injection.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CullingModel_Factory implements Factory<CullingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CullingModel get() {
    // Construction precedes field injection. The model is not fully set up until both setter calls
    // below have run.
    CullingModel instance = newInstance(repositoryManagerProvider.get());
    CullingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CullingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CullingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. Callers must inject mGson and mApplication themselves if they need
   * them.
   */
  public static CullingModel newInstance(IRepositoryManager repositoryManager) {
    return new CullingModel(repositoryManager);
  }
}
