/*
 * Fills the Gson and Application fields of a constructed OrderRefundSuccessModel from providers
 * stored at creation. injectMembers serves Dagger, and OrderRefundSuccessModel_Factory reuses the
 * static setters right after it builds the model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderRefundSuccessModel_MembersInjector implements MembersInjector<OrderRefundSuccessModel> {
  /**
   * Asked for a value on each injection; an unscoped binding may give each model its own Gson.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRefundSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderRefundSuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundSuccessModel.mGson")
  public static void injectMGson(OrderRefundSuccessModel instance, Gson mGson) {
    // Depends on mGson being non-private and on this class being in the same package as the model.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundSuccessModel.mApplication")
  public static void injectMApplication(OrderRefundSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
