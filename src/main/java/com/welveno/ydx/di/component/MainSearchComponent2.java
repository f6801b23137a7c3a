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

/**
 * Builds the search fragment's graph. It can only be created through builder().
 */
public final class MainSearchComponent2 implements MainSearchComponent {
  private Provider<com.jess.arms.integration.k> appManagerProvider;

  private Provider<com.google.gson.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> model;

  private Provider<SearchContract.SearchView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.g_2> repositoryManagerProvider;

  private Provider<SearchPresenter> presenter;

  private MainSearchComponent2(com.jess.arms.b.a.a_2 appComponentParam, SearchContract.SearchView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MainSearchComponent.Builder builder() {
    return new SearchComponentBuilder();
  }

  /**
   * Assignment order follows dependencies: the app-level providers first, then the model, the
   * view, and finally the presenter that consumes them all.
   */
  private void initialize(
      final com.jess.arms.b.a.a_2 appComponentParam, final SearchContract.SearchView viewParam) {
    this.appManagerProvider = new SearchRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new SearchGsonProvider(appComponentParam);
    this.applicationProvider = new SearchApplicationProvider(appComponentParam);
    this.model =
        dagger.internal.f_2.b(
            SearchModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The view instance from the builder is wrapped so it can be passed as a provider.
    this.view = dagger.internal.j.a(viewParam);
    this.errorHandlerProvider = new SearchErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new SearchImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new SearchAppManagerProvider(appComponentParam);
    // The raw cast on model passes the model provider to the factory without its generic type.
    this.presenter =
        dagger.internal.f_2.b(
            SearchPresenterFactory.create(
                (Provider) model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * Fragment variant: the presenter is set through com.jess.arms.base.d_2 rather than the b_2 used
   * by the activity components.
   */
  private MainSearchFragment injectFragment(MainSearchFragment instance) {
    com.jess.arms.base.d_2.b(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MainSearchFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * build() requires both view and appComponent to have been supplied first.
   */
  private static final class SearchComponentBuilder implements MainSearchComponent.Builder {
    private SearchContract.SearchView view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public MainSearchComponent build() {
      dagger.internal.o.a(view, SearchContract.SearchView.class);
      dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new MainSearchComponent2(appComponent, view);
    }

    @Override
    public SearchComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = dagger.internal.o.b(appComponent);
      return this;
    }

    @Override
    public SearchComponentBuilder view(SearchContract.SearchView view) {
      this.view = dagger.internal.o.b(view);
      return this;
    }
  }

  /**
   * Each get() calls the app component's accessor again rather than caching the result.
   */
  private static class SearchAppManagerProvider implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchAppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return dagger.internal.o.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return dagger.internal.o.c(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.o.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.o.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchGsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return dagger.internal.o.c(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchRepositoryManagerProvider implements Provider<com.jess.arms.integration.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    SearchRepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.k get() {
      return dagger.internal.o.c(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
