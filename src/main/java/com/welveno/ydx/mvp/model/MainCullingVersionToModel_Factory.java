/*
 * Builds MainCullingVersionToModel instances. get constructs the model with the repository
 * manager, then fills mGson and mApplication through the static setters of
 * MainCullingVersionToModel_MembersInjector. The providers are stored when the factory is created
 * and queried again on every get, so sharing depends on how they are scoped.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCullingVersionToModel_Factory implements Factory<MainCullingVersionToModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCullingVersionToModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before field injection because the setters need an instance. As a
   * result, the constructor never sees the Gson or Application values.
   */
  @Override
  public MainCullingVersionToModel get() {
    MainCullingVersionToModel instance = newInstance(repositoryManagerProvider.get());
    MainCullingVersionToModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainCullingVersionToModel_MembersInjector.injectMApplication(instance,
        mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no dependency is resolved until get is called.
   */
  public static MainCullingVersionToModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCullingVersionToModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its repository manager. Both injected fields stay null until the
   * injector's setters are called on it.
   */
  public static MainCullingVersionToModel newInstance(IRepositoryManager repositoryManager) {
    return new MainCullingVersionToModel(repositoryManager);
  }
}
