/*
 * Sets the Gson and Application fields of a constructed OrderRefundModel from two providers kept
 * since creation. injectMembers serves Dagger, and the static setters are also called by
 * OrderRefundModel_Factory right after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderRefundModel_MembersInjector implements MembersInjector<OrderRefundModel> {
  /**
   * Read once per injection, so an unscoped binding can supply a new Gson to each model.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderRefundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundModel.mGson")
  public static void injectMGson(OrderRefundModel instance, Gson mGson) {
    // Works only while mGson stays non-private and this class shares its package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundModel.mApplication")
  public static void injectMApplication(OrderRefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
