/*
 * Wires the add-goods screen together: the builder checks the view and AppComponent, the
 * constructor stores them and builds a chain of providers, and inject gives the activity a
 * presenter. The repository manager, Gson and Application providers read AppComponent on each
 * call, and the model factory combines them. DoubleCheck caches the model, so all presenters made
 * by one component share the same model. createPresenter builds the presenter from that model and
 * the stored view. It then fills the presenter's four fields straight from AppComponent rather
 * than through YCAddGoodsPresenter_Factory.get.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.welveno.ydx.mvp.ui.activity.YCAddGoodsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the add-goods screen. It builds the model and presenter from the
 * application-level component AppComponent and the view passed to the builder.
 */
public final class YCAddGoodsComponentImpl implements AddGoodsComponent
{
	private Provider<IRepositoryManager> appManagerProvider;

	/**
	 * Wrapped in DoubleCheck, so the first get builds the model and every later get on this
	 * component returns that same instance.
	 */
	private Provider<YCAddGoodsModel> modelProvider;

	private Provider<Application> applicationProvider;

	private Provider<Gson> gsonProvider;

	private final AppComponent appComponent;

	/**
	 * The view given to the builder, passed unchanged as the view of every presenter this
	 * component creates.
	 */
	private final AddGoodsContract.View2 module;

	/**
	 * The returned builder holds no state; the component itself is only made when create is called
	 * on it.
	 */
	public static Builder builder() {
		return new YCAddGoodsComponentBuilder();
	}

	/**
	 * Must run before any inject call, because createPresenter reads modelProvider; the
	 * constructor calls it last, after both final fields are set.
	 */
	private void initialize(final AppComponent appComponentParam, final AddGoodsContract.View2 moduleParam)
	{
		appManagerProvider = new AppManagerProvider(appComponentParam);

		gsonProvider = new GsonProvider(appComponentParam);
		applicationProvider = new ApplicationProvider(appComponentParam);
		// The three providers are assigned first because the factory keeps the references it is
		// given at this point.
		modelProvider = DoubleCheck.provider(YCAddGoodsModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

	}

	private YCAddGoodsPresenter createPresenter()
	{
		// Calls the static newInstance, so the constructor gets the cached model and the stored
		// view directly, with no provider lookup for the view.
		return injectPresenterMembers(
			YCAddGoodsPresenter_Factory.newInstance(
				modelProvider.get(), module));
	}

	private YCAddGoodsActivity injectActivity(YCAddGoodsActivity instance)
	{
		// Passes the new presenter to BaseActivity_MembersInjector.injectMPresenter with the activity. Calling inject twice builds and
		// passes a second presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
		return instance;
	}

	/**
	 * Fills the presenter's four fields from AppComponent. If any AppComponent method returns null, checkNotNull
	 * throws a NullPointerException with the given message.
	 */
	private YCAddGoodsPresenter injectPresenterMembers(YCAddGoodsPresenter instance)
	{
		YCAddGoodsPresenter_MembersInjector
			.injectErrorHandler(instance, Preconditions.checkNotNull(
				appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(
			appComponent.application(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(
			appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
		YCAddGoodsPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(
			appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	/**
	 * Each call makes a new presenter around the cached model, so injecting two activities gives
	 * two presenters that share one model.
	 */
	@Override
	public void inject(YCAddGoodsActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * Private, so instances come only from the builder, which has already rejected null arguments.
	 */
	private YCAddGoodsComponentImpl(final AppComponent appComponentParam, final AddGoodsContract.View2 moduleParam) {

		this.module = moduleParam;
		this.appComponent = appComponentParam;
		initialize(appComponentParam, moduleParam);
	}

	private static final class YCAddGoodsComponentBuilder implements Builder
	{
		@Override
		public AddGoodsComponent create(AddGoodsContract.View2 view, AppComponent appComponent) {
			// Either check throws NullPointerException before any provider is built, so a
			// component never holds a null view or AppComponent.
			Preconditions.checkNotNull(view);
			Preconditions.checkNotNull(appComponent);
			// The arguments are swapped on the way in: the constructor takes AppComponent first,
			// then the view.
			return new YCAddGoodsComponentImpl(appComponent, view);
		}
	}

	/**
	 * Reads AppComponent.repositoryManager() on every get without caching. A null result throws at that point.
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
	 * Reads AppComponent.application() again on every get, with no caching; a null result throws
	 * at that call.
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
	 * Reads AppComponent.gson() on every get; a null result throws a NullPointerException with the
	 * message shown.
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
