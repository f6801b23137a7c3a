/*
 * Creates ArtLifeModel objects. get() calls the constructor through newInstance with the provided
 * IRepositoryManager, then injects Gson and Application using ArtLifeModel_MembersInjector. No
 * instance is kept, so every get() yields a new model, and any sharing per fragment has to come
 * from whatever wraps this factory.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtLifeModel_Factory implements Factory<ArtLifeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtLifeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static ArtLifeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtLifeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArtLifeModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtLifeModel(repositoryManager);
  }

  @Override
  public ArtLifeModel get() {
    // The repository manager is resolved first because it is the only constructor argument. Field
    // injection can follow only once the object exists.
    ArtLifeModel instance = newInstance(repositoryManagerProvider.get());
    ArtLifeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtLifeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
