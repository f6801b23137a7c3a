/*
 * Creates AddressSettingDetailModel objects. get() calls the constructor with the repository
 * manager, then assigns mGson and mApplication through the static setters of
 * AddressSettingDetailModel_MembersInjector. Each get() produces a new model and asks all three
 * providers again.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSettingDetailModel_Factory implements Factory<AddressSettingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSettingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressSettingDetailModel get() {
    // Construction comes first, so the model's constructor sees null for both injected fields and
    // must rely only on the repository manager.
    AddressSettingDetailModel instance = newInstance(repositoryManagerProvider.get());
    AddressSettingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressSettingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressSettingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressSettingDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection. mGson and mApplication stay null until the injector's
   * setters are applied.
   */
  public static AddressSettingDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressSettingDetailModel(repositoryManager);
  }
}
