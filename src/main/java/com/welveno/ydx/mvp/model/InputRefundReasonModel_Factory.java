/*
 * Builds InputRefundReasonModel instances for Dagger. get() first constructs the model with a
 * repository manager, then fills its Gson and Application fields through the static setters of
 * InputRefundReasonModel_MembersInjector. Each get() creates a new model and asks every provider
 * again, so any reuse within an activity scope must come from whatever wraps this factory.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputRefundReasonModel_Factory implements Factory<InputRefundReasonModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InputRefundReasonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InputRefundReasonModel get() {
        // The constructor must run first because the field setters write into an existing
        // instance; neither setter reads the other field.
        InputRefundReasonModel instance = newInstance(repositoryManagerProvider.get());
        InputRefundReasonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        InputRefundReasonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static InputRefundReasonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InputRefundReasonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * A model built only through this method has null Gson and Application until the injector
     * setters run.
     */
    public static InputRefundReasonModel newInstance(IRepositoryManager repositoryManager) {
        return new InputRefundReasonModel(repositoryManager);
    }
}
