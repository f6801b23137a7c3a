/*
 * Sets the mGson and mApplication fields of a YCAddGoodsModel that already exists. The static
 * injectGson and injectApplication each write one field and are what YCAddGoodsModel_Factory
 * calls. injectMembers does both, taking fresh values from the stored providers each time.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YCAddGoodsModel_MembersInjector implements dagger.MembersInjector<YCAddGoodsModel>
{
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public YCAddGoodsModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static dagger.MembersInjector<YCAddGoodsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new YCAddGoodsModel_MembersInjector(gsonProvider, applicationProvider);
	}

	/**
	 * The annotation records the fully qualified target field; the direct assignment needs that
	 * field to be visible from this package.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsModel.mGson")
	public static void injectGson(YCAddGoodsModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsModel.mApplication")
	public static void injectApplication(YCAddGoodsModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@Override
	public void injectMembers(YCAddGoodsModel instance)
	{
		// Gson is set before Application; if a provider throws, the later field stays unset.
		injectGson(instance, gsonProvider.get());
		injectApplication(instance, applicationProvider.get());
	}

}
