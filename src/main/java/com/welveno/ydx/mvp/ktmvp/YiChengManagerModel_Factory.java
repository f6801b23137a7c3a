/*
 * Builds a YiChengManagerModel from three providers. The repository manager is passed to the
 * constructor, and YiChengManagerModel_MembersInjector then sets Gson and Application through its
 * M-prefixed methods. Each get returns a new model; the manager component wraps this factory in
 * DoubleCheck so it is built once per component.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YiChengManagerModel_Factory implements Factory<YiChengManagerModel>
{
	private final Provider<IRepositoryManager> appManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public YiChengManagerModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.appManagerProvider = appManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static YiChengManagerModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new YiChengManagerModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
	}

	/**
	 * Calls the constructor only; the Gson and Application fields must be injected afterwards.
	 */
	public static YiChengManagerModel newInstance(IRepositoryManager appManager) {
		return new YiChengManagerModel(appManager);
	}

	@Override
	public YiChengManagerModel get()
	{
		// Construction comes before the two field injections, so this factory has not set those
		// fields while the constructor runs.
		YiChengManagerModel instance = newInstance(appManagerProvider.get());
		YiChengManagerModel_MembersInjector.injectMGson(instance, gsonProvider.get());
		// Application is set last; if the Gson provider throws, this line never runs.
		YiChengManagerModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
		return instance;
	}

}
