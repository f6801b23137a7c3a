/*
 * Produces LivePushMainModel objects for Dagger. get() constructs one with the repository manager,
 * then sets Gson and Application through the static setters of LivePushMainModel_MembersInjector.
 * Each get() reads all three providers and returns a new model, since nothing is cached here.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePushMainModel_Factory implements Factory<LivePushMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LivePushMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LivePushMainModel get() {
        // The object has to exist before field injection, so the constructor runs first.
        LivePushMainModel instance = newInstance(repositoryManagerProvider.get());
        LivePushMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LivePushMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public static LivePushMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LivePushMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Exposes the bare constructor path; the returned model still has null Gson and Application
     * fields.
     */
    public static LivePushMainModel newInstance(IRepositoryManager repositoryManager) {
        return new LivePushMainModel(repositoryManager);
    }
}
