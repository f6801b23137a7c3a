/*
 * Dagger Factory for PlayViewOverModel. It constructs the model with a repository manager, then
 * fills mGson and mApplication via PlayViewOverModel_MembersInjector's static setters.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayViewOverModel_Factory implements Factory<PlayViewOverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayViewOverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayViewOverModel get() {
    // The field setters need an existing object, so construction comes first. Nothing is cached in
    // this class, so @ActivityScope is not applied here and each get() returns a fresh model.
    PlayViewOverModel instance = newInstance(repositoryManagerProvider.get());
    PlayViewOverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayViewOverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This static entry only wraps the three providers; no provider is queried until get() is
   * called.
   */
  public static PlayViewOverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayViewOverModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PlayViewOverModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayViewOverModel(repositoryManager);
  }
}
