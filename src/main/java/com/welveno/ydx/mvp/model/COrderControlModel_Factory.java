/*
 * Builds a COrderControlModel for Dagger in two steps: construct it with the repository manager,
 * then set its Gson and Application fields through the members injector's static setters. Every
 * get() call asks each provider again and returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class COrderControlModel_Factory implements Factory<COrderControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public COrderControlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public COrderControlModel get() {
    // Construction must come before field setting, since the setters write into this instance.
    COrderControlModel instance = newInstance(repositoryManagerProvider.get());
    COrderControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    COrderControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none is asked for a value until get().
   */
  public static COrderControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new COrderControlModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; get() fills them afterwards.
   */
  public static COrderControlModel newInstance(IRepositoryManager repositoryManager) {
    return new COrderControlModel(repositoryManager);
  }
}
