/*
 * Creates YiChengFeedBackPresenter instances from six providers. Model and view are passed to the
 * constructor, and then four fields are set through YiChengFeedBackPresenter_MembersInjector. Each
 * get reads every provider once and returns a new presenter. The feedback component uses only the
 * static newInstance and sets those four fields itself from AppComponent.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YiChengFeedBackPresenter_Factory implements Factory<YiChengFeedBackPresenter>
{
	/**
	 * Declared as the contract's Model interface; the feedback component passes its concrete model
	 * through newInstance.
	 */
	private final Provider<FeedBackContract.Model> modelProvider;

	private final Provider<FeedBackContract.View2> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public YiChengFeedBackPresenter_Factory(Provider<FeedBackContract.Model> modelProvider, Provider<FeedBackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
	{
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static YiChengFeedBackPresenter_Factory create(Provider<FeedBackContract.Model> modelProvider, Provider<FeedBackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new YiChengFeedBackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Only builds the presenter; the error handler, Application, image loader and app manager
	 * remain for the caller to set.
	 */
	public static YiChengFeedBackPresenter newInstance(FeedBackContract.Model model, FeedBackContract.View2 view) {
		return new YiChengFeedBackPresenter(model, view);
	}

	@Override
	public YiChengFeedBackPresenter get()
	{
		// Model and view are read once per get; whether presenters share a model depends on
		// caching in modelProvider.
		YiChengFeedBackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		// Fields are set in a fixed order; if a provider throws, the fields after it stay unset on
		// the new instance.
		YiChengFeedBackPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		YiChengFeedBackPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
		YiChengFeedBackPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		YiChengFeedBackPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}

}
