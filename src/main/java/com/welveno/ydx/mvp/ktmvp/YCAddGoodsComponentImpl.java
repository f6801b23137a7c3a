package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.welveno.ydx.mvp.ui.activity.YCAddGoodsActivity;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.integration.k;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the add-goods screen. It builds the model and presenter from the
 * application-level component a_2 and the view passed to the builder.
 */
public final class YCAddGoodsComponentImpl implements AddGoodsComponent
{
	private Provider<k> appManagerProvider;

	private Provider<YCAddGoodsModel> modelProvider;

	private Provider<Application> applicationProvider;

	private Provider<Gson> gsonProvider;

	private final a_2 appComponent;

	private final AddGoodsContract.View2 module;

	/**
	 * Entry point for callers, because the constructor is private. Both arguments are checked for
	 * null in create.
	 */
	public static Builder builder() {
		return new YCAddGoodsComponentBuilder();
	}

	/**
	 * The providers must be assigned before any inject call, since createPresenter reads
	 * modelProvider. moduleParam is not used here; the view is read from the module field.
	 */
	private void initialize(final a_2 appComponentParam, final AddGoodsContract.View2 moduleParam)
	{
		appManagerProvider = new AppManagerProvider(appComponentParam);

		gsonProvider = new GsonProvider(appComponentParam);
		applicationProvider = new ApplicationProvider(appComponentParam);
		// DoubleCheck wraps the factory, so this component builds the model once and reuses it on
		// every later get. The three providers must be set before this line, because the factory
		// captures them.
		modelProvider = DoubleCheck.provider(YCAddGoodsModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

	}

	/**
	 * Each call builds a new presenter. It reuses the single cached model and the view held by
	 * this component.
	 */
	private YCAddGoodsPresenter createPresenter()
	{
		return injectPresenterMembers(
			YCAddGoodsPresenter_Factory.newInstance(
				modelProvider.get(), module));
	}

	private YCAddGoodsActivity injectActivity(YCAddGoodsActivity instance)
	{
		// Passes the new presenter to b_2.b with the activity. Calling inject twice builds and
		// passes a second presenter.
		b_2.b(instance, createPresenter());
		return instance;
	}

	/**
	 * Fills the presenter's four fields from a_2. If any a_2 method returns null, checkNotNull
	 * throws a NullPointerException with the given message.
	 */
	private YCAddGoodsPresenter injectPresenterMembers(YCAddGoodsPresenter instance)
	{
		YCAddGoodsPresenter_MembersInjector
			.injectErrorHandler(instance, Preconditions.checkNotNull(
				appComponent.g(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(
			appComponent.d(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
			appComponent.h(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(
			appComponent.a(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	@Override
	public void inject(YCAddGoodsActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * Fields are assigned before initialize runs, so both are final and set before any provider is
	 * created.
	 */
	private YCAddGoodsComponentImpl(final a_2 appComponentParam, final AddGoodsContract.View2 moduleParam) {

		this.module = moduleParam;
		this.appComponent = appComponentParam;
		initialize(appComponentParam, moduleParam);
	}

	private static final class YCAddGoodsComponentBuilder implements Builder
	{
		@Override
		public AddGoodsComponent create(AddGoodsContract.View2 view, a_2 appComponent) {
			// A null view or app component fails here, when the component is built, and not later
			// during injection.
			Preconditions.checkNotNull(view);
			Preconditions.checkNotNull(appComponent);
			return new YCAddGoodsComponentImpl(appComponent, view);
		}
	}

	/**
	 * Reads a_2.j() on every get without caching. A null result throws at that point.
	 */
	private static class AppManagerProvider implements Provider<k>
{
	private final a_2 appComponent;

	AppManagerProvider(a_2 appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public k get()
	{
		return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
	}
}

	private static class ApplicationProvider implements Provider<Application>
{
	private final a_2 appComponent;

	ApplicationProvider(a_2 appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public Application get()
	{
		return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
	}
}

	private static class GsonProvider implements Provider<Gson>
{
	private final a_2 appComponent;

	GsonProvider(a_2 appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public Gson get()
	{
		return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
	}
}
}
