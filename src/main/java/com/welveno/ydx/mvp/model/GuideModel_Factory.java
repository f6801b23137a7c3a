/*
 * Creates GuideModel objects. get calls the constructor with the repository manager and then sets
 * mGson and mApplication through GuideModel_MembersInjector. The providers are queried on every
 * call and a new model is returned each time. create wraps the providers; newInstance builds a
 * model without field injection.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GuideModel}.
 */
@SuppressWarnings("All")
public final class GuideModel_Factory implements Factory<GuideModel> {
  /**
   * Supplies the one constructor argument; the other two providers are used only after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuideModel get() {
    // The setters write into this object, so construction has to run before field injection.
    GuideModel instance = newInstance(repositoryManagerProvider.get());
    GuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; a failing provider shows up only when get is called.
   */
  public static GuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so the GuideModel returned has no Gson or Application.
   */
  public static GuideModel newInstance(IRepositoryManager repositoryManager) {
    return new GuideModel(repositoryManager);
  }
}
