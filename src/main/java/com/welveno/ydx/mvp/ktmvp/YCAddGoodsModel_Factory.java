/*
 * Builds a YCAddGoodsModel from three providers. The repository manager is passed to the
 * constructor, then Gson and Application are written into fields through
 * YCAddGoodsModel_MembersInjector. get makes a new model on every call; caching is left to the
 * caller, as the component does by wrapping this factory in DoubleCheck.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YCAddGoodsModel_Factory implements Factory<YCAddGoodsModel>
{
	private final Provider<IRepositoryManager> appManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public YCAddGoodsModel_Factory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.appManagerProvider = appManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static YCAddGoodsModel_Factory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new YCAddGoodsModel_Factory(appManagerProvider, gsonProvider, applicationProvider);
	}

	/**
	 * Runs the constructor only; mGson and mApplication are not set here, so a caller using this
	 * directly must inject them itself.
	 */
	public static YCAddGoodsModel newInstance(IRepositoryManager appManager) {
		return new YCAddGoodsModel(appManager);
	}

	@Override
	public YCAddGoodsModel get()
	{
		// Construction comes before field injection, so this factory has not yet set mGson or
		// mApplication while the constructor runs.
		YCAddGoodsModel instance = newInstance(appManagerProvider.get());
		YCAddGoodsModel_MembersInjector.injectGson(instance, gsonProvider.get());
		YCAddGoodsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
		return instance;
	}

}
