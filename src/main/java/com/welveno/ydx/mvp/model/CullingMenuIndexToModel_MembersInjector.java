/*
 * Sets the injected fields of an existing CullingMenuIndexToModel. injectMembers reads the Gson
 * provider and then the Application provider and writes each value through its static setter. The
 * factory calls the same two setters after constructing a model, which keeps field injection in
 * one place.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CullingMenuIndexToModel_MembersInjector implements MembersInjector<CullingMenuIndexToModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexToModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CullingMenuIndexToModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexToModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call. The fields receive whatever the
   * providers return, including null.
   */
  @Override
  public void injectMembers(CullingMenuIndexToModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation ties this setter to the mGson field by its fully qualified name.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexToModel.mGson")
  public static void injectMGson(CullingMenuIndexToModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexToModel.mApplication")
  public static void injectMApplication(CullingMenuIndexToModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
