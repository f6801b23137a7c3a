/*
 * Fills the injected fields of an already-built MainSquareModel. injectMembers reads each provider
 * once and passes the value to its static setter; MainSquareModel_Factory calls these setters
 * directly after constructing the model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainSquareModel_MembersInjector implements MembersInjector<MainSquareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainSquareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainSquareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainSquareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainSquareModel instance) {
    // Gson is assigned before Application, with one provider read for each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Identifies the target field by its full name; the setter writes it directly since the field is
   * package-private in this same package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainSquareModel.mGson")
  public static void injectMGson(MainSquareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainSquareModel.mApplication")
  public static void injectMApplication(MainSquareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
