/*
 * Builds a YiChengFeedBackModel from three providers. The repository manager is given to the
 * constructor, and YiChengFeedBackModel_MembersInjector then sets mGson and mApplication. Every
 * get creates a new model; in the feedback component, DoubleCheck makes sure this happens only
 * once per component.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YiChengFeedBackModel_Factory implements Factory<YiChengFeedBackModel>
{
	private final Provider<IRepositoryManager> appManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public YiChengFeedBackModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.appManagerProvider = appManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static YiChengFeedBackModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new YiChengFeedBackModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
	}

	/**
	 * Calls the constructor only; the Gson and Application fields still need to be injected
	 * afterwards.
	 */
	public static YiChengFeedBackModel newInstance(IRepositoryManager appManager) {
		return new YiChengFeedBackModel(appManager);
	}

	@Override
	public YiChengFeedBackModel get()
	{
		// Constructs first, then injects fields, so this factory has not set mGson or mApplication
		// during construction.
		YiChengFeedBackModel instance = newInstance(appManagerProvider.get());
		YiChengFeedBackModel_MembersInjector.injectGson(instance, gsonProvider.get());
		// Application is set last; a throw from the Gson provider means this line is never
		// reached.
		YiChengFeedBackModel_MembersInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}

}
