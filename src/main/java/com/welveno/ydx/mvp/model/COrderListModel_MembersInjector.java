/*
 * Assigns mGson and mApplication on a constructed COrderListModel. The static setters are shared
 * with COrderListModel_Factory, while injectMembers serves an instance built elsewhere, pulling
 * one value from each stored provider.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class COrderListModel_MembersInjector implements MembersInjector<COrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public COrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<COrderListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new COrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(COrderListModel instance) {
    // Each call asks the providers again, so repeated injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.COrderListModel.mGson")
  public static void injectMGson(COrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment as above; a null value is stored as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.COrderListModel.mApplication")
  public static void injectMApplication(COrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
