/*
 * Writes Gson and Application into an existing BroadcastMoreModel. injectMembers asks each
 * provider for one value and passes it to the static setter for that field. The factory calls
 * these setters directly after construction, so the fields are set the same way on both paths.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BroadcastMoreModel_MembersInjector implements MembersInjector<BroadcastMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BroadcastMoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BroadcastMoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BroadcastMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BroadcastMoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BroadcastMoreModel.mGson")
  public static void injectMGson(BroadcastMoreModel instance, Gson mGson) {
    // Relies on package access to the field; a null argument is assigned without a check.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BroadcastMoreModel.mApplication")
  public static void injectMApplication(BroadcastMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
