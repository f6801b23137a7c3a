/*
 * Supplies LiveStatusListModel instances to Dagger. get() builds the model from the repository
 * manager, then sets Gson and Application through the static setters of
 * LiveStatusListModel_MembersInjector. Every get() asks all three providers again and returns a
 * new object, so any reuse within a scope is applied outside this class.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStatusListModel_Factory implements Factory<LiveStatusListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LiveStatusListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LiveStatusListModel get() {
        // Construction must come before the setters because they write into this instance.
        LiveStatusListModel instance = newInstance(repositoryManagerProvider.get());
        LiveStatusListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LiveStatusListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them.
     */
    public static LiveStatusListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LiveStatusListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here has no Gson or Application until the setters run.
     */
    public static LiveStatusListModel newInstance(IRepositoryManager repositoryManager) {
        return new LiveStatusListModel(repositoryManager);
    }
}
