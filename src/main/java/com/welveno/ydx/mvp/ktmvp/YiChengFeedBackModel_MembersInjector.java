/*
 * Sets mGson and mApplication on a YiChengFeedBackModel that already exists.
 * YiChengFeedBackModel_Factory calls the two static methods directly. injectMembers does the same
 * work using the stored providers, reading each one once per call.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YiChengFeedBackModel_MembersInjector implements dagger.MembersInjector<YiChengFeedBackModel>
{
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public YiChengFeedBackModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static dagger.MembersInjector<YiChengFeedBackModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new YiChengFeedBackModel_MembersInjector(gsonProvider, applicationProvider);
	}

	/**
	 * Assigns the value as passed, without a null check; the component's Gson provider has already
	 * rejected null.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackModel.mGson")
	public static void injectGson(YiChengFeedBackModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackModel.mApplication")
	public static void injectApplication(YiChengFeedBackModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	/**
	 * Can run again on the same model; each run replaces both fields with newly fetched values.
	 */
	@Override
	public void injectMembers(YiChengFeedBackModel instance)
	{
		// Gson first, then Application; if the first provider throws, the second field is left
		// untouched.
		injectGson(instance, gsonProvider.get());
		injectApplication(instance, applicationProvider.get());
	}

}
