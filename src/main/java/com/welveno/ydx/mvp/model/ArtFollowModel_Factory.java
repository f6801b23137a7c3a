/*
 * Supplies ArtFollowModel to Dagger in two stages. newInstance runs the constructor with the
 * repository manager, and get() then hands Gson and Application to the static setters of
 * ArtFollowModel_MembersInjector. The fields stay null until the constructor has returned and both
 * setters have run.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtFollowModel_Factory implements Factory<ArtFollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtFollowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the given providers and
   * does not call them.
   */
  public static ArtFollowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtFollowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ArtFollowModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtFollowModel(repositoryManager);
  }

  @Override
  public ArtFollowModel get() {
    ArtFollowModel instance = newInstance(repositoryManagerProvider.get());
    ArtFollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtFollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
