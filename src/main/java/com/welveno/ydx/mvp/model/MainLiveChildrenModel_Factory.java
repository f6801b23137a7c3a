/*
 * Builds MainLiveChildrenModel instances. get constructs the model with the repository manager,
 * then sets its Gson and Application fields through the static setters in
 * MainLiveChildrenModel_MembersInjector. The three providers are held from construction and asked
 * again on each get, so whether objects are shared depends on their scoping.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLiveChildrenModel_Factory implements Factory<MainLiveChildrenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveChildrenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection, so MainLiveChildrenModel cannot use mGson or
   * mApplication during construction.
   */
  @Override
  public MainLiveChildrenModel get() {
    MainLiveChildrenModel instance = newInstance(repositoryManagerProvider.get());
    MainLiveChildrenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainLiveChildrenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolving them waits until get.
   */
  public static MainLiveChildrenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainLiveChildrenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null.
   */
  public static MainLiveChildrenModel newInstance(IRepositoryManager repositoryManager) {
    return new MainLiveChildrenModel(repositoryManager);
  }
}
