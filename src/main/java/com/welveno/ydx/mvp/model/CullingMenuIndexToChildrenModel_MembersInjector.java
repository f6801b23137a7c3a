/*
 * Fills the package-private Gson and Application fields of an existing
 * CullingMenuIndexToChildrenModel. injectMembers takes one value from each stored provider and
 * routes it through the static setters. The model's factory also calls those setters directly
 * after construction, so both paths write the fields in the same way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CullingMenuIndexToChildrenModel_MembersInjector implements MembersInjector<CullingMenuIndexToChildrenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexToChildrenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CullingMenuIndexToChildrenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexToChildrenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks the providers again, so re-injecting the same instance may replace its fields
   * with different objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(CullingMenuIndexToChildrenModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexToChildrenModel.mGson")
  public static void injectMGson(CullingMenuIndexToChildrenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check. A null Application from the provider is stored as is.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexToChildrenModel.mApplication")
  public static void injectMApplication(CullingMenuIndexToChildrenModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
