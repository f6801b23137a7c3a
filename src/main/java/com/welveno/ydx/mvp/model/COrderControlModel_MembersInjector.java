/*
 * Writes the two injected fields of an already built COrderControlModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which COrderControlModel_Factory
 * also calls directly, so both paths set the fields the same way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class COrderControlModel_MembersInjector implements MembersInjector<COrderControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public COrderControlModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<COrderControlModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new COrderControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(COrderControlModel instance) {
    // The two writes are independent, so their order does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records the exact field this setter assigns.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.COrderControlModel.mGson")
  public static void injectMGson(COrderControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write, for the Application reference.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.COrderControlModel.mApplication")
  public static void injectMApplication(COrderControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
