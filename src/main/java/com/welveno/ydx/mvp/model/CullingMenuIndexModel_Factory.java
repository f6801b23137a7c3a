/*
 * Dagger factory that assembles a ready CullingMenuIndexModel in two steps. The constructor
 * receives the repository manager, and then the Gson and Application fields are filled through the
 * members injector's static setters. Every get() call reads each provider again and builds a new
 * model, so any sharing of instances comes from how the providers are scoped, not from this class.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CullingMenuIndexModel_Factory implements Factory<CullingMenuIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CullingMenuIndexModel get() {
    // Construction has to come first because the field setters need an existing instance. mGson
    // and mApplication stay null until both of the following lines have run.
    CullingMenuIndexModel instance = newInstance(repositoryManagerProvider.get());
    CullingMenuIndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CullingMenuIndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CullingMenuIndexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only and does no field injection. A caller that uses this on its own gets
   * a model whose mGson and mApplication are null.
   */
  public static CullingMenuIndexModel newInstance(IRepositoryManager repositoryManager) {
    return new CullingMenuIndexModel(repositoryManager);
  }
}
