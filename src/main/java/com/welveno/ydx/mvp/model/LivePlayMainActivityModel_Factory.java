/*
 * Creates LivePlayMainActivityModel instances for Dagger in two steps. newInstance runs the
 * constructor with the repository manager, then the static setters of
 * LivePlayMainActivityModel_MembersInjector fill Gson and Application. The providers are stored
 * unchanged and read on every get(). Every get() returns a new model, so reuse within an activity
 * depends on whatever wraps this factory.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePlayMainActivityModel_Factory implements Factory<LivePlayMainActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LivePlayMainActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LivePlayMainActivityModel get() {
        // Construction comes first because the setters write into this instance.
        LivePlayMainActivityModel instance = newInstance(repositoryManagerProvider.get());
        LivePlayMainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LivePlayMainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LivePlayMainActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LivePlayMainActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * A model built only here has no Gson or Application until the setters are applied.
     */
    public static LivePlayMainActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new LivePlayMainActivityModel(repositoryManager);
    }
}
