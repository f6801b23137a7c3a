/*
 * Fills the Gson and Application fields of a BOrderDetailModel that already exists. injectMembers
 * asks each provider for a value and hands it to the static setter for that field. The factory
 * calls the same static setters right after construction, so both paths set the fields the same
 * way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BOrderDetailModel_MembersInjector implements MembersInjector<BOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BOrderDetailModel instance) {
    // Both providers are read again on every call, so injecting the same model twice replaces both
    // fields with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderDetailModel.mGson")
  public static void injectMGson(BOrderDetailModel instance, Gson mGson) {
    // Direct field write, so the field must not be private; a null argument is stored as given.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderDetailModel.mApplication")
  public static void injectMApplication(BOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
