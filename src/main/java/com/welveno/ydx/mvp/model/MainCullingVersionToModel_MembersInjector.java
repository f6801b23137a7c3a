/*
 * Fills the Gson and Application fields of a MainCullingVersionToModel that already exists. The
 * two providers are stored at construction. injectMembers pulls one value from each, Gson first,
 * and passes them to static setters that assign the fields directly. The factory reuses those
 * setters right after it constructs a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainCullingVersionToModel_MembersInjector implements MembersInjector<MainCullingVersionToModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCullingVersionToModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainCullingVersionToModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCullingVersionToModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call, so a second injection may swap in new objects.
   */
  @Override
  public void injectMembers(MainCullingVersionToModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field mGson with no check, so a null from the provider is stored as
   * is.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainCullingVersionToModel.mGson")
  public static void injectMGson(MainCullingVersionToModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment for mApplication, which also depends on the field staying non-private.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainCullingVersionToModel.mApplication")
  public static void injectMApplication(MainCullingVersionToModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
