/*
 * Fills the two injected fields of a WXLoginModel after the object exists. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter, which writes the
 * package-visible field directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WXLoginModel_MembersInjector implements MembersInjector<WXLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WXLoginModel instance) {
    // Gson is set before Application. Each call asks both providers again, so a provider that
    // builds new objects gives fresh ones on every injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.WXLoginModel.mGson")
  public static void injectMGson(WXLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.WXLoginModel.mApplication")
  public static void injectMApplication(WXLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
