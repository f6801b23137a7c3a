/*
 * Produces TimeModel instances for Dagger. get() constructs the model with the repository manager
 * through newInstance. It then sets Gson and Application through TimeModel_MembersInjector's
 * static setters, querying every provider on each call.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeModel_Factory implements Factory<TimeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TimeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TimeModel get() {
        TimeModel instance = newInstance(repositoryManagerProvider.get());
        // The fields are filled only after the constructor has returned. The constructor, and
        // anything it calls, will see them as null.
        TimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TimeModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TimeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TimeModel newInstance(IRepositoryManager repositoryManager) {
        return new TimeModel(repositoryManager);
    }
}
