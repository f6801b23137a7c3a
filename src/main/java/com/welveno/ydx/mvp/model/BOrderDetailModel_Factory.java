/*
 * Builds a BOrderDetailModel in two steps: the repository manager goes into the constructor, then
 * Gson and Application are written onto the new object through the members injector's static
 * setters. The three providers are kept as given and read only inside get(). Each get() call
 * constructs a fresh model, because newInstance always uses new.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BOrderDetailModel_Factory implements Factory<BOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so building the factory fetches no dependencies.
   */
  public BOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BOrderDetailModel get() {
    BOrderDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so code in the model's constructor
    // cannot see mGson or mApplication yet.
    BOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets no fields, so a model made here lacks Gson and Application until someone injects them, as
   * get() does.
   */
  public static BOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BOrderDetailModel(repositoryManager);
  }
}
