/*
 * Injects Gson and Application into an existing OrderSearchModel from two providers held since
 * creation. Dagger uses injectMembers, while OrderSearchModel_Factory calls the static setters
 * directly after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderSearchModel_MembersInjector implements MembersInjector<OrderSearchModel> {
  /**
   * Read per injection, so each model gets whatever Gson the binding's scope yields.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderSearchModel.mGson")
  public static void injectMGson(OrderSearchModel instance, Gson mGson) {
    // Direct assignment that compiles only while the field is not private and both classes share
    // the package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderSearchModel.mApplication")
  public static void injectMApplication(OrderSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
