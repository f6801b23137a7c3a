/*
 * Fills Gson and Application on a BookModel that already exists. injectMembers takes one value
 * from each provider and passes it to the matching static setter. The factory calls those setters
 * itself after construction, so the fields end up the same on both paths.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookModel_MembersInjector implements MembersInjector<BookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookModel> create(
          Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BookModel.mGson")
  public static void injectMGson(BookModel instance, Gson mGson) {
    // Direct field write that depends on package access; null is stored unchanged.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.BookModel.mApplication")
  public static void injectMApplication(BookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
