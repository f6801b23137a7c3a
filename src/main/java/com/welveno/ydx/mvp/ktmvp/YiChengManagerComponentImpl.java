/*
 * Wires the manager screen together: the builder checks its two arguments, and the constructor
 * stores them and builds providers that each read AppComponent on demand. Those providers feed
 * YiChengManagerModel_Factory, and DoubleCheck caches the resulting model for this component.
 * inject builds a presenter from that model and the stored view, sets its four fields from
 * AppComponent, and passes it to the activity.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.welveno.ydx.mvp.ui.activity.YiChengManagerActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YiChengManagerComponentImpl implements ManagerComponent
{
	private Provider<IRepositoryManager> appManagerProvider;

	/**
	 * Cached through DoubleCheck: the first get builds the model, and later gets reuse it.
	 */
	private Provider<YiChengManagerModel> modelProvider;

	private Provider<Application> applicationProvider;

	private Provider<Gson> gsonProvider;

	private final AppComponent appComponent;

	/**
	 * The builder's view, given unchanged to every presenter this component makes.
	 */
	private final ManagerContract.View2 module;

	/**
	 * The builder holds no state; each call returns a new one, and create does the real work.
	 */
	public static Builder builder() {
		return new YiChengManagerComponentBuilder();
	}

	/**
	 * createPresenter depends on modelProvider, so this must finish before inject; the constructor
	 * calls it last.
	 */
	private void initialize(final AppComponent appComponentParam, final ManagerContract.View2 moduleParam)
	{
		appManagerProvider = new AppManagerProvider(appComponentParam);

		gsonProvider = new GsonProvider(appComponentParam);
		applicationProvider = new ApplicationProvider(appComponentParam);
		// The factory captures the provider references it is given, so the three assignments above
		// must come first.
		modelProvider = DoubleCheck.provider(YiChengManagerModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

	}

	private YiChengManagerPresenter createPresenter()
	{
		// Uses newInstance rather than the factory's get; the model passed in is the cached one.
		return injectPresenterMembers(
			YiChengManagerPresenter_Factory.newInstance(
				modelProvider.get(), module));
	}

	/**
	 * Each call builds a new presenter, so repeated injection replaces the activity's presenter.
	 */
	private YiChengManagerActivity injectActivity(YiChengManagerActivity instance)
	{
		// Passes the new presenter to BaseActivity_MembersInjector.injectMPresenter together with the activity.
		BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
		return instance;
	}

	/**
	 * The injector methods here carry an M prefix, unlike the other presenters in this package.
	 * Each value comes from AppComponent, and a null throws a NullPointerException with the given message.
	 */
	private YiChengManagerPresenter injectPresenterMembers(YiChengManagerPresenter instance)
	{
		YiChengManagerPresenter_MembersInjector
			.injectMErrorHandler(instance, Preconditions.checkNotNull(
				appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
		YiChengManagerPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(
			appComponent.application(), "Cannot return null from a non-@Nullable component method"));
		YiChengManagerPresenter_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(
			appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
		YiChengManagerPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(
			appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * Two inject calls produce two presenters around one shared model.
	 */
	@Override
	public void inject(YiChengManagerActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * Private, so only the builder can make a component, after its null checks.
	 */
	private YiChengManagerComponentImpl(final AppComponent appComponentParam, final ManagerContract.View2 moduleParam) {

		this.module = moduleParam;
		this.appComponent = appComponentParam;
		initialize(appComponentParam, moduleParam);
	}

	private static final class YiChengManagerComponentBuilder implements Builder
	{
		@Override
		public ManagerComponent create(ManagerContract.View2 view, AppComponent appComponent) {
			// A null view or AppComponent throws NullPointerException here, before any provider is
			// created.
			Preconditions.checkNotNull(view);
			Preconditions.checkNotNull(appComponent);
			// The constructor takes AppComponent first and the view second, the reverse of
			// create's parameters.
			return new YiChengManagerComponentImpl(appComponent, view);
		}
	}

	/**
	 * Each get calls AppComponent.repositoryManager() again. A null value throws here.
	 */
	private static class AppManagerProvider implements Provider<IRepositoryManager>
{
	private final AppComponent appComponent;

	AppManagerProvider(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public IRepositoryManager get()
	{
		return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
	}
}

	/**
	 * Queries AppComponent.application() on every get; a null throws with the message shown.
	 */
	private static class ApplicationProvider implements Provider<Application>
{
	private final AppComponent appComponent;

	ApplicationProvider(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public Application get()
	{
		return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
	}
}

	/**
	 * Queries AppComponent.gson() on every get, with no caching; a null throws.
	 */
	private static class GsonProvider implements Provider<Gson>
{
	private final AppComponent appComponent;

	GsonProvider(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public Gson get()
	{
		return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
	}
}
}
