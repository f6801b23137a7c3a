/*
 * Builds StudentAccountModel instances for Dagger. On every call, get() constructs a model through
 * the static newInstance with the repository manager from its provider. It then fills the two
 * injected fields through the members injector's static setters, drawing a fresh value from each
 * provider.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentAccountModel_Factory implements Factory<StudentAccountModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public StudentAccountModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public StudentAccountModel get() {
        StudentAccountModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection happens only after construction, so the constructor runs while Gson and
        // Application are still null. Code in the constructor must not depend on them.
        StudentAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        StudentAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static StudentAccountModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new StudentAccountModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static StudentAccountModel newInstance(IRepositoryManager repositoryManager) {
        return new StudentAccountModel(repositoryManager);
    }
}
