/*
 * Produces BOrderControlModel objects. get() builds one through the constructor with the
 * repository manager, then fills mGson and mApplication through the static setters of
 * BOrderControlModel_MembersInjector. Each get() call queries all three providers again and
 * returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BOrderControlModel_Factory implements Factory<BOrderControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BOrderControlModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BOrderControlModel get() {
    // The constructor runs first because the setters need an instance; until both setters finish,
    // the injected fields are null.
    BOrderControlModel instance = newInstance(repositoryManagerProvider.get());
    BOrderControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BOrderControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BOrderControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BOrderControlModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model has no Gson or Application until they are
   * injected separately.
   */
  public static BOrderControlModel newInstance(IRepositoryManager repositoryManager) {
    return new BOrderControlModel(repositoryManager);
  }
}
