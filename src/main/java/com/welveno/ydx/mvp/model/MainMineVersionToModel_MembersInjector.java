/*
 * Performs field injection on a MainMineVersionToModel that already exists. injectMembers pulls
 * one value from each provider and assigns it through two static setters, and
 * MainMineVersionToModel_Factory calls those same setters directly after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainMineVersionToModel_MembersInjector implements MembersInjector<MainMineVersionToModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainMineVersionToModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainMineVersionToModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainMineVersionToModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainMineVersionToModel instance) {
    // Gson is assigned before Application; each provider is read once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes; the direct
   * write works because the field is package-private and this class shares its package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainMineVersionToModel.mGson")
  public static void injectMGson(MainMineVersionToModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainMineVersionToModel.mApplication")
  public static void injectMApplication(MainMineVersionToModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
