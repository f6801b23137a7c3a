/*
 * Sets the Gson and Application fields on an already constructed MainLiveVersonTwoModel. Both
 * providers are kept from construction. injectMembers takes one value from each, Gson first, and
 * passes them to static setters that assign the fields directly. MainLiveVersonTwoModel_Factory
 * reuses those setters after building a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainLiveVersonTwoModel_MembersInjector implements MembersInjector<MainLiveVersonTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveVersonTwoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainLiveVersonTwoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainLiveVersonTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so injecting twice may store different objects.
   */
  @Override
  public void injectMembers(MainLiveVersonTwoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the package-private mGson field, which only compiles from the model's
   * own package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainLiveVersonTwoModel.mGson")
  public static void injectMGson(MainLiveVersonTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write for mApplication, storing whatever the provider returned, including null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainLiveVersonTwoModel.mApplication")
  public static void injectMApplication(MainLiveVersonTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
