/*
 * Creates ArtAppreciateModel objects. get() calls the constructor with the repository manager,
 * then sets mGson and mApplication through ArtAppreciateModel_MembersInjector's static setters.
 * Each get() makes a new model and asks all three providers again.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtAppreciateModel_Factory implements Factory<ArtAppreciateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtAppreciateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArtAppreciateModel get() {
    // Construction happens before field assignment, so the model's constructor sees null for mGson
    // and mApplication. Its request methods need only the repository manager.
    ArtAppreciateModel instance = newInstance(repositoryManagerProvider.get());
    ArtAppreciateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtAppreciateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArtAppreciateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtAppreciateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection. Its Gson and Application fields remain null until
   * injected afterwards.
   */
  public static ArtAppreciateModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtAppreciateModel(repositoryManager);
  }
}
