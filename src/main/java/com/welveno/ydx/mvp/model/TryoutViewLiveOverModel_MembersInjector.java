/*
 * Writes TryoutViewLiveOverModel's two @Inject fields into a model that has already been
 * constructed. injectMembers fetches one value from each provider and passes it to the
 * corresponding static setter. The factory calls those setters directly during get().
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TryoutViewLiveOverModel_MembersInjector implements MembersInjector<TryoutViewLiveOverModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TryoutViewLiveOverModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TryoutViewLiveOverModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TryoutViewLiveOverModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TryoutViewLiveOverModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Sets the package-private field directly, so this class must share the model's package. The
     * annotation identifies the target field by its full name.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TryoutViewLiveOverModel.mGson")
    public static void injectMGson(TryoutViewLiveOverModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TryoutViewLiveOverModel.mApplication")
    public static void injectMApplication(TryoutViewLiveOverModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
