/*
 * Sets the Gson and Application fields of a RefundBOrderListModel. injectMembers reads one value
 * from each provider, while the static setters let callers such as RefundBOrderListModel_Factory
 * pass values directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RefundBOrderListModel_MembersInjector implements MembersInjector<RefundBOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundBOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundBOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefundBOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundBOrderListModel instance) {
    // mGson is written first, then mApplication. If the first provider throws, the second field
    // stays untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.RefundBOrderListModel.mGson")
  public static void injectMGson(RefundBOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.RefundBOrderListModel.mApplication")
  public static void injectMApplication(RefundBOrderListModel instance, Application mApplication) {
    // This works because mApplication is package-private and this class sits in the same package.
    // A later onDestroy on the model sets the field back to null.
    instance.mApplication = mApplication;
  }
}
