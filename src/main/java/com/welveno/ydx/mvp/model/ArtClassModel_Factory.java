/*
 * Builds ArtClassModel instances for Dagger. get() constructs the model with an
 * IRepositoryManager, then writes its Gson and Application fields through
 * ArtClassModel_MembersInjector. The three providers are captured once, when the factory is
 * created, and read on every get().
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtClassModel_Factory implements Factory<ArtClassModel> {
  /**
   * Held for the factory's lifetime. Nothing here caches what the providers return, so each get()
   * asks all three again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static ArtClassModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtClassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs the constructor step only. The returned model still has null mGson and mApplication
   * until the injector methods run.
   */
  public static ArtClassModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtClassModel(repositoryManager);
  }

  @Override
  public ArtClassModel get() {
    ArtClassModel instance = newInstance(repositoryManagerProvider.get());
    ArtClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
