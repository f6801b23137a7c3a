/*
 * Fills the Gson and Application fields of an existing ReportModel. injectMembers reads the stored
 * providers, while the static setters used by ReportModel_Factory take values directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportModel_MembersInjector implements MembersInjector<ReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportModel instance) {
    // mGson is set before mApplication, so a provider that throws leaves the later field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ReportModel.mGson")
  public static void injectMGson(ReportModel instance, Gson mGson) {
    // This plain assignment relies on mGson having package access within the same package. Null is
    // stored without a check.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ReportModel.mApplication")
  public static void injectMApplication(ReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
