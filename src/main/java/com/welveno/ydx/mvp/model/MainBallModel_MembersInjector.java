/*
 * Sets the Gson and Application fields of an already constructed MainBallModel. Both providers are
 * held from construction, and injectMembers reads one value from each, Gson before Application.
 * The static setters are shared with MainBallModel_Factory, which calls them right after
 * construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainBallModel_MembersInjector implements MembersInjector<MainBallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainBallModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainBallModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainBallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so every injection may store different objects if the
   * providers are unscoped.
   */
  @Override
  public void injectMembers(MainBallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the package-private field, which requires this class to sit in the
   * model's own package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainBallModel.mGson")
  public static void injectMGson(MainBallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct-write rule as injectMGson, applied to the Application field.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainBallModel.mApplication")
  public static void injectMApplication(MainBallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
