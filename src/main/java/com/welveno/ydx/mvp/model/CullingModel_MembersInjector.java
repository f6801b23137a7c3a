/*
 * Writes the Gson and Application fields of an existing CullingModel. injectMembers reads one
 * value from each provider and passes it to the static setters. The matching factory also calls
 * those setters right after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CullingModel_MembersInjector implements MembersInjector<CullingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CullingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. A null value from either provider is stored without a
   * check.
   */
  @Override
  public void injectMembers(CullingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingModel.mGson")
  public static void injectMGson(CullingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation records the exact field this setter assigns, CullingModel.mApplication.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingModel.mApplication")
  public static void injectMApplication(CullingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
