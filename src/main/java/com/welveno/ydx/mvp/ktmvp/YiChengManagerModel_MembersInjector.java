/*
 * Sets the two injectable fields of a YiChengManagerModel that already exists, taking a Gson and
 * an Application from the providers given at construction. injectMembers calls one static setter
 * per field, Gson first. Callers can also invoke the static setters directly with values they
 * already hold.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YiChengManagerModel_MembersInjector implements MembersInjector<YiChengManagerModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YiChengManagerModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<YiChengManagerModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new YiChengManagerModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * The providers are asked again on every call. Whether two injected models share the same Gson
   * or Application depends on how those providers are bound.
   */
  @Override
  public void injectMembers(YiChengManagerModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerModel.mGson")
  public static void injectMGson(YiChengManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerModel.mApplication")
  public static void injectMApplication(YiChengManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
