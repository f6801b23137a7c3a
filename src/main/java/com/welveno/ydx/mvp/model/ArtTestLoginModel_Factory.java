/*
 * Produces ArtTestLoginModel objects in two steps. get() first builds one through the constructor
 * with the repository manager, then writes mGson and mApplication through the static setters of
 * ArtTestLoginModel_MembersInjector. Each get() call asks all three providers again and returns a
 * new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtTestLoginModel_Factory implements Factory<ArtTestLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtTestLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArtTestLoginModel get() {
    // The constructor has to run before the field setters, since they need an instance. Between
    // the two steps both injected fields are still null.
    ArtTestLoginModel instance = newInstance(repositoryManagerProvider.get());
    ArtTestLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtTestLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ArtTestLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtTestLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model obtained here has no Gson or Application until something
   * injects them.
   */
  public static ArtTestLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtTestLoginModel(repositoryManager);
  }
}
