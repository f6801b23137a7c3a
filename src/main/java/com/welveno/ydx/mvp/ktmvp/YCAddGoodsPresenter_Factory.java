/*
 * Builds a YCAddGoodsPresenter from six providers. The model and view go to the constructor, and
 * then the error handler, Application, image loader and app manager are set as fields through
 * YCAddGoodsPresenter_MembersInjector. Each get reads every provider once and returns a new
 * presenter. The add-goods component calls only the static newInstance and then sets the four
 * fields itself from AppComponent.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YCAddGoodsPresenter_Factory implements Factory<YCAddGoodsPresenter>
{
	/**
	 * Typed to the contract's Model interface; the component passes its concrete YCAddGoodsModel,
	 * which newInstance accepts as that interface.
	 */
	private final Provider<AddGoodsContract.Model> modelProvider;

	private final Provider<AddGoodsContract.View2> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public YCAddGoodsPresenter_Factory(Provider<AddGoodsContract.Model> modelProvider, Provider<AddGoodsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
	{
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static YCAddGoodsPresenter_Factory create(Provider<AddGoodsContract.Model> modelProvider, Provider<AddGoodsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new YCAddGoodsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Constructs only; the four field values are left for the caller, as get and the component
	 * both set them afterwards.
	 */
	public static YCAddGoodsPresenter newInstance(AddGoodsContract.Model model, AddGoodsContract.View2 view) {
		return new YCAddGoodsPresenter(model, view);
	}

	@Override
	public YCAddGoodsPresenter get()
	{
		// The model and view providers are each read once per get, so any sharing of the model
		// depends on how modelProvider caches.
		YCAddGoodsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
		// The four fields are set in a fixed order; a provider that throws leaves the fields after
		// it unset on the new instance.
		YCAddGoodsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		YCAddGoodsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
		YCAddGoodsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		YCAddGoodsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}

}
