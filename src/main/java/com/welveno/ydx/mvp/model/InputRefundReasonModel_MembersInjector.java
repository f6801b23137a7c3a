/*
 * Fills the two @Inject fields of an InputRefundReasonModel that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter. The factory
 * calls those same setters directly, so both paths write the same two package-private fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InputRefundReasonModel_MembersInjector implements MembersInjector<InputRefundReasonModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InputRefundReasonModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InputRefundReasonModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InputRefundReasonModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets Gson, then Application; each call asks the providers again and overwrites earlier
     * values.
     */
    @Override
    public void injectMembers(InputRefundReasonModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * The annotation records which field this setter targets. The direct assignment compiles only
     * because the field is package-private and this class is in the same package.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.InputRefundReasonModel.mGson")
    public static void injectMGson(InputRefundReasonModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.InputRefundReasonModel.mApplication")
    public static void injectMApplication(InputRefundReasonModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
