/*
 * Fills the two @Inject fields of an existing OverApplyModel in one of two ways. injectMembers
 * pulls one value from each provider, and OverApplyModel_Factory calls the static setters
 * directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OverApplyModel_MembersInjector implements MembersInjector<OverApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OverApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OverApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OverApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OverApplyModel instance) {
    // mGson is written before mApplication, and each provider's get() is called once per injected
    // instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OverApplyModel.mGson")
  public static void injectMGson(OverApplyModel instance, Gson mGson) {
    // The direct field write works only because mGson has package access and this class shares
    // OverApplyModel's package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OverApplyModel.mApplication")
  public static void injectMApplication(OverApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
