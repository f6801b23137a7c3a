/*
 * Assigns Gson and Application into a LivePlayMainActivityModel that already exists. injectMembers
 * takes one value from each provider and hands it to the matching static setter. The factory calls
 * those same setters directly, so both paths touch the same two package-private fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LivePlayMainActivityModel_MembersInjector implements MembersInjector<LivePlayMainActivityModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LivePlayMainActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LivePlayMainActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LivePlayMainActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson, then Application. Neither assignment depends on the other, and repeated calls
     * overwrite earlier values.
     */
    @Override
    public void injectMembers(LivePlayMainActivityModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The annotation names the target field. The assignment compiles only because the field is
     * package-private and this class is in the same package.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LivePlayMainActivityModel.mGson")
    public static void injectMGson(LivePlayMainActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LivePlayMainActivityModel.mApplication")
    public static void injectMApplication(LivePlayMainActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
