/*
 * Sets Gson and Application on an existing BallMessageModel. injectMembers fetches one value from
 * each provider and passes it to the static setter for that field. The factory uses the same
 * setters right after construction, so a model gets its fields the same way on either path.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BallMessageModel_MembersInjector implements MembersInjector<BallMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BallMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BallMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BallMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BallMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BallMessageModel.mGson")
  public static void injectMGson(BallMessageModel instance, Gson mGson) {
    // The field is assigned directly, which needs package access to BallMessageModel; null is
    // stored without a check.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BallMessageModel.mApplication")
  public static void injectMApplication(BallMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
