/*
 * Turns three providers into a ready ChooseCityModel: the repository manager goes to the
 * constructor, then Gson and Application are assigned through ChooseCityModel_MembersInjector.
 * Providers are queried on every get(), which always returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityModel_Factory implements Factory<ChooseCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCityModel get() {
    // The constructor receives only the repository manager; the other two dependencies arrive as
    // fields afterwards.
    ChooseCityModel instance = newInstance(repositoryManagerProvider.get());
    ChooseCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them.
   */
  public static ChooseCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null.
   */
  public static ChooseCityModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseCityModel(repositoryManager);
  }
}
