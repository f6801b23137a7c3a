/*
 * Fills the error handler, Application, image loader and app manager fields of a
 * YCAddGoodsPresenter that already exists. Each static inject method writes one field directly,
 * and both the presenter factory and the add-goods component call them one by one. injectMembers
 * runs all four in the same order, taking a fresh value from each stored provider.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YCAddGoodsPresenter_MembersInjector implements dagger.MembersInjector<YCAddGoodsPresenter>
{
	/**
	 * One provider per injected field; each get in injectMembers is called once per presenter.
	 */
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public YCAddGoodsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
	{
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static dagger.MembersInjector<YCAddGoodsPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new YCAddGoodsPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Writes the field as given, with no null check; the component checks values before calling
	 * this.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter.mErrorHandler")
	public static void injectErrorHandler(YCAddGoodsPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	/**
	 * The annotation names the presenter field this method assigns.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter.mApplication")
	public static void injectApplication(YCAddGoodsPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter.mImageLoader")
	public static void injectImageLoader(YCAddGoodsPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	/**
	 * Takes the AppManager type, which differs from the IRepositoryManager the model receives.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter.mAppManager")
	public static void injectAppManager(YCAddGoodsPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}

	/**
	 * Re-running this on the same presenter replaces all four fields with new provider values.
	 */
	@Override
	public void injectMembers(YCAddGoodsPresenter instance)
	{
		// Order matches the factory's get: error handler, Application, image loader, then app
		// manager.
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectAppManager(instance, appManagerProvider.get());
	}

}
