/*
 * Produces MainShoppingMallModel objects. get builds the model through newInstance with the
 * repository manager and then fills Gson and Application through
 * MainShoppingMallModel_MembersInjector's static setters. Each call to get reads all three
 * providers again and hands back a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainShoppingMallModel_Factory implements Factory<MainShoppingMallModel> {
  /**
   * Supplies the constructor argument; the remaining two providers are used only for field
   * injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainShoppingMallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainShoppingMallModel get() {
    // The model must exist before its fields can be assigned, hence construction precedes the two
    // setter calls.
    MainShoppingMallModel instance = newInstance(repositoryManagerProvider.get());
    MainShoppingMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainShoppingMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainShoppingMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Holds the providers without reading them; values are fetched only inside get.
    return new MainShoppingMallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Invokes the constructor alone, leaving Gson and Application null until a setter or
   * injectMembers assigns them.
   */
  public static MainShoppingMallModel newInstance(IRepositoryManager repositoryManager) {
    return new MainShoppingMallModel(repositoryManager);
  }
}
