/*
 * Fills the error handler, Application, image loader and app manager fields of a
 * YiChengFeedBackPresenter that already exists. The four static methods each write one field and
 * are called directly by the presenter factory and the feedback component. injectMembers calls all
 * four in order, pulling a fresh value from each stored provider.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YiChengFeedBackPresenter_MembersInjector implements dagger.MembersInjector<YiChengFeedBackPresenter>
{
	/**
	 * Each of the four providers is read once every time injectMembers runs.
	 */
	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public YiChengFeedBackPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
	{
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static dagger.MembersInjector<YiChengFeedBackPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new YiChengFeedBackPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Writes the field directly with no null check; callers such as the component check for null
	 * first.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter.mErrorHandler")
	public static void injectErrorHandler(YiChengFeedBackPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	/**
	 * The annotation records which presenter field this method writes.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter.mApplication")
	public static void injectApplication(YiChengFeedBackPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter.mImageLoader")
	public static void injectImageLoader(YiChengFeedBackPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	/**
	 * Takes the AppManager type, which is separate from the IRepositoryManager given to the model.
	 */
	@InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter.mAppManager")
	public static void injectAppManager(YiChengFeedBackPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}

	/**
	 * Calling this again on the same presenter overwrites all four fields.
	 */
	@Override
	public void injectMembers(YiChengFeedBackPresenter instance)
	{
		// Same order as the factory: error handler, Application, image loader, then app manager.
		injectErrorHandler(instance, errorHandlerProvider.get());
		injectApplication(instance, applicationProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectAppManager(instance, appManagerProvider.get());
	}

}
