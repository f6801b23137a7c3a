/*
 * Fills the Gson and Application fields of an already constructed OrderDetailModel from two stored
 * providers. Dagger calls injectMembers, while the static setters are shared with
 * OrderDetailModel_Factory, which calls them straight after building the instance.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  /**
   * Asked on every injection; a binding that is not scoped may hand out a different Gson each
   * time.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderDetailModel.mGson")
  public static void injectMGson(OrderDetailModel instance, Gson mGson) {
    // Direct field write that depends on mGson not being private and on this class living in the
    // model package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.OrderDetailModel.mApplication")
  public static void injectMApplication(OrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
