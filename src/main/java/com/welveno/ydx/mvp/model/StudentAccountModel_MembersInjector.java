/*
 * Sets StudentAccountModel's two @Inject fields on an instance that already exists. injectMembers
 * takes one value from each held provider and writes it through the static setters. The factory
 * also calls those setters directly with its own providers, so both routes fill the fields in the
 * same order.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StudentAccountModel_MembersInjector implements MembersInjector<StudentAccountModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public StudentAccountModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<StudentAccountModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new StudentAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(StudentAccountModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works because this class is in the
     * model's package. The annotation names the exact field being targeted.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.StudentAccountModel.mGson")
    public static void injectMGson(StudentAccountModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.StudentAccountModel.mApplication")
    public static void injectMApplication(StudentAccountModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
