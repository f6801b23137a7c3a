/*
 * Produces ArtShowModel for Dagger by constructing it with an IRepositoryManager and then calling
 * ArtShowModel_MembersInjector to set Gson and Application. The three providers are fixed when the
 * factory is created. Each get() reads all of them and returns a new, fully injected model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtShowModel_Factory implements Factory<ArtShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static ArtShowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the object only. A caller using this directly must still run the injector setters, or
   * mGson and mApplication stay null.
   */
  public static ArtShowModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtShowModel(repositoryManager);
  }

  @Override
  public ArtShowModel get() {
    ArtShowModel instance = newInstance(repositoryManagerProvider.get());
    ArtShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
