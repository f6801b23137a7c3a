/*
 * Implements MainSearchComponent by wiring providers that produce a SearchPresenter for a
 * MainSearchFragment. SearchComponentBuilder collects an AppComponent and a SearchView and hands
 * them to the constructor, which forwards them to initialize. initialize wraps the AppComponent
 * getters as providers, builds the model provider from three of them, then the presenter provider
 * from the model, the view and the rest. DoubleCheck keeps one model and one presenter per
 * component instance. Nothing is constructed until inject asks for the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.mvp.model.SearchModel;
import com.welveno.ydx.mvp.model.SearchModel_Factory;
import com.welveno.ydx.mvp.presenter.SearchPresenter;
import com.welveno.ydx.mvp.presenter.SearchPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainSearchFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSearchComponent2 implements MainSearchComponent {
  /**
   * Provider of the IRepositoryManager from the AppComponent. It is an input of the model factory
   * only.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * A DoubleCheck after initialize. The first get() creates the model, and later calls return it.
   */
  private Provider<SearchModel> model;

  /**
   * Wraps the SearchView passed to the builder. get() always returns that same object.
   */
  private Provider<SearchContract.SearchView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Provider of the AppManager from the AppComponent. It goes only to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  /**
   * One presenter per component instance, shared by every fragment injected through it.
   */
  private Provider<SearchPresenter> presenter;

  /**
   * Private; callers go through builder().build(), which has already validated both arguments.
   */
  private MainSearchComponent2(com.jess.arms.di.component.AppComponent appComponentParam, SearchContract.SearchView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Every call yields a new builder with no fields set.
   */
  public static MainSearchComponent.Builder builder() {
    return new SearchComponentBuilder();
  }

  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final SearchContract.SearchView viewParam) {
    // These providers re-read their AppComponent getter on each get(). Only the DoubleCheck
    // wrappers keep a value.
    this.appManagerProvider = new SearchRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new SearchGsonProvider(appComponentParam);
    this.applicationProvider = new SearchApplicationProvider(appComponentParam);
    // The factory keeps the Provider references it is given, so these three fields must be set
    // first; a null field would be stored and fail only when the model is requested.
    this.model =
        dagger.internal.DoubleCheck.provider(
            SearchModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new SearchErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new SearchImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new SearchAppManagerProvider(appComponentParam);
    // Created after model and view because it takes both. applicationProvider is the same object
    // the model factory received.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SearchPresenterFactory.create(
                (Provider) model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * Fragment variant: the presenter is set through com.jess.arms.base.BaseFragment_MembersInjector rather than the BaseActivity_MembersInjector used
   * by the activity components.
   */
  private MainSearchFragment injectFragment(MainSearchFragment instance) {
    // The first presenter.get() on this component creates the presenter. Injecting again returns
    // the existing one.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MainSearchFragment fragment) {
    injectFragment(fragment);
  }

  private static final class SearchComponentBuilder implements MainSearchComponent.Builder {
    private SearchContract.SearchView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the missing type when view or appComponent is unset.
     * Setters already reject null.
     */
    @Override
    public MainSearchComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, SearchContract.SearchView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() produces a distinct component with its own presenter.
      return new MainSearchComponent2(appComponent, view);
    }

    /**
     * Throws NullPointerException for null; repeated calls replace the stored value.
     */
    @Override
    public SearchComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Keeps the non-null view that initialize wraps with InstanceFactory.
     */
    @Override
    public SearchComponentBuilder view(SearchContract.SearchView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider calls its AppComponent getter on every get() and throws
   * NullPointerException with the shown message on a null result.
   */
  private static class SearchAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory receives the image loader.
   */
  private static class SearchImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands appComponent.rxErrorHandler() to the presenter factory.
   */
  private static class SearchErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This single provider serves both the model and the presenter factory.
   */
  private static class SearchApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is used only by the model factory.
   */
  private static class SearchGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.repositoryManager(); stored in appManagerProvider.
   */
  private static class SearchRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SearchRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
