/*
 * Creates AddressSettingModel objects. get() runs the constructor with the repository manager,
 * then sets mGson and mApplication through AddressSettingModel_MembersInjector's static setters.
 * Each get() makes a new model and reads all three providers again.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSettingModel_Factory implements Factory<AddressSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressSettingModel get() {
    // The constructor runs before the two fields are assigned, so it cannot use mGson or
    // mApplication. updateAddress relies only on the repository manager, which the constructor
    // already has.
    AddressSettingModel instance = newInstance(repositoryManagerProvider.get());
    AddressSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with the repository manager set but no field injection. The Gson and
   * Application fields stay null until set afterwards.
   */
  public static AddressSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressSettingModel(repositoryManager);
  }
}
