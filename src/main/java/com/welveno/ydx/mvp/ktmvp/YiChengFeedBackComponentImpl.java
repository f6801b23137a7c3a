/*
 * Wires the feedback screen together: the builder rejects a null view or AppComponent, and the
 * constructor stores both and sets up providers. The repository manager, Gson and Application
 * providers query AppComponent each time they are read, and they feed
 * YiChengFeedBackModel_Factory. DoubleCheck turns that factory into a per-component single model.
 * inject builds a presenter from the cached model and the stored view, fills its four fields from
 * AppComponent, and hands it to the activity.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.welveno.ydx.mvp.ui.activity.YiChengFeedBackActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YiChengFeedBackComponentImpl implements FeedBackComponent
{
	private Provider<IRepositoryManager> appManagerProvider;

	/**
	 * DoubleCheck wrapper: the model is built on the first get and then reused for the life of
	 * this component.
	 */
	private Provider<YiChengFeedBackModel> modelProvider;

	private Provider<Application> applicationProvider;

	private Provider<Gson> gsonProvider;

	private final AppComponent appComponent;

	/**
	 * Held so every presenter receives the same view object that was given to the builder.
	 */
	private final FeedBackContract.View2 module;

	/**
	 * A new, stateless builder each call; its create method makes the component.
	 */
	public static Builder builder() {
		return new YiChengFeedBackComponentBuilder();
	}

	/**
	 * Must run before inject, since createPresenter depends on modelProvider; the constructor
	 * calls it after setting both final fields.
	 */
	private void initialize(final AppComponent appComponentParam, final FeedBackContract.View2 moduleParam)
	{
		appManagerProvider = new AppManagerProvider(appComponentParam);

		gsonProvider = new GsonProvider(appComponentParam);
		applicationProvider = new ApplicationProvider(appComponentParam);
		// The providers must already be assigned, because the factory captures their current
		// references when create is called.
		modelProvider = DoubleCheck.provider(YiChengFeedBackModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

	}

	private YiChengFeedBackPresenter createPresenter()
	{
		// Bypasses YiChengFeedBackPresenter_Factory.get: newInstance only constructs, and the
		// fields are filled from AppComponent next.
		return injectPresenterMembers(
			YiChengFeedBackPresenter_Factory.newInstance(
				modelProvider.get(), module));
	}

	private YiChengFeedBackActivity injectActivity(YiChengFeedBackActivity instance)
	{
		// Hands the presenter to BaseActivity_MembersInjector.injectMPresenter together with the activity. Each inject call repeats this
		// with a new presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
		return instance;
	}

	/**
	 * Sets the error handler, application, image loader and app manager from AppComponent. Any null value
	 * throws a NullPointerException with the message shown.
	 */
	private YiChengFeedBackPresenter injectPresenterMembers(YiChengFeedBackPresenter instance)
	{
		YiChengFeedBackPresenter_MembersInjector
			.injectErrorHandler(instance, Preconditions.checkNotNull(
				appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
		YiChengFeedBackPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(
			appComponent.application(), "Cannot return null from a non-@Nullable component method"));
		YiChengFeedBackPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
			appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
		YiChengFeedBackPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(
			appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * Two calls yield two separate presenters that share the single cached model.
	 */
	@Override
	public void inject(YiChengFeedBackActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * Reached only through the builder, whose null checks have already passed.
	 */
	private YiChengFeedBackComponentImpl(final AppComponent appComponentParam, final FeedBackContract.View2 moduleParam) {

		this.module = moduleParam;
		this.appComponent = appComponentParam;
		initialize(appComponentParam, moduleParam);
	}

	private static final class YiChengFeedBackComponentBuilder implements Builder
	{
		@Override
		public FeedBackComponent create(FeedBackContract.View2 view, AppComponent appComponent) {
			// Throws NullPointerException on a null view, before any provider exists.
			Preconditions.checkNotNull(view);
			Preconditions.checkNotNull(appComponent);
			// The constructor's parameter order is AppComponent, then view, the reverse of create.
			return new YiChengFeedBackComponentImpl(appComponent, view);
		}
	}

	/**
	 * Calls AppComponent.repositoryManager() on every get, with no caching. A null value throws here.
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
	 * Each get asks AppComponent.application() again; a null throws a NullPointerException with
	 * the message shown.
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
	 * Each get asks AppComponent.gson() again, with no caching; a null throws.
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
