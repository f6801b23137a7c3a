/*
 * Sets Gson and Application on an existing BroadcastModel. injectMembers reads each provider once
 * and passes the value to the static setter for that field. The factory uses the same setters
 * right after it constructs a model, so either path leaves the fields in the same state.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BroadcastModel_MembersInjector implements MembersInjector<BroadcastModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BroadcastModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BroadcastModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BroadcastModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BroadcastModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BroadcastModel.mGson")
  public static void injectMGson(BroadcastModel instance, Gson mGson) {
    // Direct assignment, which needs the field to be package-visible; a null argument is kept as
    // is.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BroadcastModel.mApplication")
  public static void injectMApplication(BroadcastModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
