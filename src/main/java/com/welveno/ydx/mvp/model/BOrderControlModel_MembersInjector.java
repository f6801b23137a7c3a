/*
 * Sets mGson and mApplication on a BOrderControlModel that already exists. injectMembers draws one
 * value from each provider and passes it to the matching static setter. BOrderControlModel_Factory
 * calls the same setters after construction, so both routes fill the fields identically.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BOrderControlModel_MembersInjector implements MembersInjector<BOrderControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BOrderControlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BOrderControlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BOrderControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BOrderControlModel instance) {
    // Gson goes in first, then Application; a value is requested from each provider on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderControlModel.mGson")
  public static void injectMGson(BOrderControlModel instance, Gson mGson) {
    // This is a plain assignment without a null check, so the field takes whatever value is
    // passed.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderControlModel.mApplication")
  public static void injectMApplication(BOrderControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
