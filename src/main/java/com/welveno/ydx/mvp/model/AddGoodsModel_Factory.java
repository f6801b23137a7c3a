/*
 * Creates AddGoodsModel objects. get() builds one through its constructor with the repository
 * manager, then sets mGson and mApplication through AddGoodsModel_MembersInjector's static
 * setters. Each get() makes a new model and asks all three providers again.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGoodsModel_Factory implements Factory<AddGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddGoodsModel get() {
    // The constructor runs before either field is set, so it must not use mGson or mApplication;
    // both are still null at that point.
    AddGoodsModel instance = newInstance(repositoryManagerProvider.get());
    AddGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddGoodsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. Its Gson and Application fields stay
   * null unless something injects them afterwards.
   */
  public static AddGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new AddGoodsModel(repositoryManager);
  }
}
