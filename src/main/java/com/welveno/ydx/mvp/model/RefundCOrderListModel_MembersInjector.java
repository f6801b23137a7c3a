/*
 * Injects Gson and Application into an existing RefundCOrderListModel. injectMembers takes values
 * from its own providers, and RefundCOrderListModel_Factory hands values to the static setters.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RefundCOrderListModel_MembersInjector implements MembersInjector<RefundCOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundCOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundCOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefundCOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundCOrderListModel instance) {
    // There is one provider call per field, mGson before mApplication. Calling injectMembers again
    // overwrites both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.RefundCOrderListModel.mGson")
  public static void injectMGson(RefundCOrderListModel instance, Gson mGson) {
    // This writes directly into a package-access field, which ties this class to the model's
    // package. A null argument is stored as is.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.RefundCOrderListModel.mApplication")
  public static void injectMApplication(RefundCOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
