/*
 * Injects fields into an existing MainShoppingMallModel. injectMembers draws one value from each
 * provider and hands it to the matching static setter; MainShoppingMallModel_Factory calls the
 * same setters just after building the model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainShoppingMallModel_MembersInjector implements MembersInjector<MainShoppingMallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainShoppingMallModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainShoppingMallModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainShoppingMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainShoppingMallModel instance) {
    // Gson goes in first, then Application; each provider is read exactly once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation carries the full name of the written field; the assignment is direct because
   * that field is package-private and shares this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainShoppingMallModel.mGson")
  public static void injectMGson(MainShoppingMallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainShoppingMallModel.mApplication")
  public static void injectMApplication(MainShoppingMallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
