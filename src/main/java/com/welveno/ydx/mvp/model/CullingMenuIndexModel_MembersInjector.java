/*
 * Writes the Gson and Application fields into a CullingMenuIndexModel that already exists.
 * injectMembers pulls one value from each provider and writes it through the static setters. The
 * matching factory calls those same setters directly right after construction. The fields are
 * package-private, so the setters must sit in this package to reach them.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CullingMenuIndexModel_MembersInjector implements MembersInjector<CullingMenuIndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CullingMenuIndexModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Neither setter checks for null, so a provider that returns
   * null leaves that field null.
   */
  @Override
  public void injectMembers(CullingMenuIndexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexModel.mGson")
  public static void injectMGson(CullingMenuIndexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMenuIndexModel.mApplication")
  public static void injectMApplication(CullingMenuIndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
