/*
 * Writes Gson and Application into an existing BOrderListFragmentModel. injectMembers reads each
 * provider once per call and delegates to the static setter for that field. The factory also calls
 * these static setters directly after constructing a model, so both ways of creating the model end
 * in the same field state.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BOrderListFragmentModel_MembersInjector implements MembersInjector<BOrderListFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BOrderListFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BOrderListFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BOrderListFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BOrderListFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderListFragmentModel.mGson")
  public static void injectMGson(BOrderListFragmentModel instance, Gson mGson) {
    // The assignment works only because mGson is package-visible in the model; a null value is
    // accepted without a check.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BOrderListFragmentModel.mApplication")
  public static void injectMApplication(BOrderListFragmentModel instance, Application mApplication) {
    // Same direct write for mApplication; nothing here stops it from being replaced later.
    instance.mApplication = mApplication;
  }
}
