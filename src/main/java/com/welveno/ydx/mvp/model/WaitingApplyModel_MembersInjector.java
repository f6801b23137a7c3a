/*
 * Sets the Gson and Application fields of an existing WaitingApplyModel. injectMembers takes one
 * value from each provider it was built with. WaitingApplyModel_Factory also calls the static
 * setters directly right after construction, so both paths write the same package-visible fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WaitingApplyModel_MembersInjector implements MembersInjector<WaitingApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitingApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitingApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaitingApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitingApplyModel instance) {
    // Gson is set first, then Application. Each injection calls get() on both providers again
    // rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records the target field by its full name.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.WaitingApplyModel.mGson")
  public static void injectMGson(WaitingApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.WaitingApplyModel.mApplication")
  public static void injectMApplication(WaitingApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
