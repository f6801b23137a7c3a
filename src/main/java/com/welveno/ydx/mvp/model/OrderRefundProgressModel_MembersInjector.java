/*
 * Injects Gson and Application into an OrderRefundProgressModel that already exists, using two
 * providers saved when the injector is made. Dagger reaches it through injectMembers;
 * OrderRefundProgressModel_Factory calls the static setters directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderRefundProgressModel_MembersInjector implements MembersInjector<OrderRefundProgressModel> {
  /**
   * Queried per injection, so the Gson handed out depends on how the binding is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRefundProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderRefundProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundProgressModel.mGson")
  public static void injectMGson(OrderRefundProgressModel instance, Gson mGson) {
    // Assigns the field directly, which relies on it being visible within the model package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderRefundProgressModel.mApplication")
  public static void injectMApplication(OrderRefundProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
