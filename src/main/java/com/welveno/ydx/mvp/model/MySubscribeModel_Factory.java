/*
 * Produces MySubscribeModel instances. get constructs the model with the repository manager
 * through newInstance, then sets Gson and Application through MySubscribeModel_MembersInjector's
 * static setters. Each get call reads every provider afresh and returns a distinct model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySubscribeModel_Factory implements Factory<MySubscribeModel> {
  /**
   * This provider serves the constructor; Gson and Application providers serve the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySubscribeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySubscribeModel get() {
    // Construction precedes injection because the setters write into this instance.
    MySubscribeModel instance = newInstance(repositoryManagerProvider.get());
    MySubscribeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySubscribeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MySubscribeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Records the providers only; none is read until get runs.
    return new MySubscribeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so the returned model has null Gson and Application until they are
   * injected.
   */
  public static MySubscribeModel newInstance(IRepositoryManager repositoryManager) {
    return new MySubscribeModel(repositoryManager);
  }
}
