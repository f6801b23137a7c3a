/*
 * Sets the package-private Gson and Application fields on an existing CullingMoreTypeModel.
 * injectMembers draws one value from each provider and passes it through the static setters. The
 * factory uses the same setters after construction, so the fields are written identically on both
 * paths.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CullingMoreTypeModel_MembersInjector implements MembersInjector<CullingMoreTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMoreTypeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CullingMoreTypeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMoreTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call reads the providers again, so injecting twice may swap in new objects when the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(CullingMoreTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMoreTypeModel.mGson")
  public static void injectMGson(CullingMoreTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check. Whatever the provider returns is stored.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CullingMoreTypeModel.mApplication")
  public static void injectMApplication(CullingMoreTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
