package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.mvp.model.MainShoppingMallModel;
import com.welveno.ydx.mvp.model.MainShoppingMallModel_Factory;
import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter;
import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainShoppingMallFragment;
import com.google.gson.e_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.k;

import javax.inject.Provider;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;


// Generated component: wires the model and presenter providers and injects the presenter into the fragment.
public final class MainShoppingMallComponent implements MainShoppingMallComponent2 {
  /**
   * Fields are assigned only in initialize, which runs from the single private constructor.
   */
  private Provider<k> appManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainShoppingMallModel> mainShoppingMallModelProvider;

  private Provider<MallConcernContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> repositoryManagerProvider;

  private Provider<MainShoppingMallPresenter> mainShoppingMallPresenterProvider;

  /**
   * This constructor is private, so instances come only from
   * MainShoppingMallComponentBuilder.build() once both arguments have been checked.
   */
  private MainShoppingMallComponent(a_2 appComponentParam, MallConcernContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MainShoppingMallComponent2.MainShoppingMallBuilder builder() {

    return new MainShoppingMallComponentBuilder();

  }

  /**
   * Factories receive the provider fields as they are at call time, so each provider must be
   * assigned before the factory that consumes it, or null is passed in.
   */
  private void initialize(final a_2 appComponentParam, final MallConcernContract.View2 viewParam) {

    this.appManagerProvider =
        new MainShoppingMallComponent.AppManagerProvider(appComponentParam);

    this.gsonProvider = new MainShoppingMallComponent.GsonProvider(appComponentParam);

    this.applicationProvider =
        new MainShoppingMallComponent.ApplicationProvider(appComponentParam);

    // The model takes the app manager, Gson and application providers, so those three must precede
    // this step.
    this.mainShoppingMallModelProvider =
        f_2.b(
            MainShoppingMallModel_Factory.create(
                this.appManagerProvider, this.gsonProvider, this.applicationProvider));

    // The builder's view is wrapped here, and the presenter sees it only through this provider,
    // never through the parameter directly.
    this.view = j.a(viewParam);

    this.rxErrorHandlerProvider =
        new MainShoppingMallComponent.RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new MainShoppingMallComponent.ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider =
        new MainShoppingMallComponent.RepositoryManagerProvider(appComponentParam);

    // This must come last: the presenter takes the model provider, the view and the other
    // app-level providers. The application provider is shared with the model.
    this.mainShoppingMallPresenterProvider =
        f_2.b(
            MainShoppingMallPresenterFactory.create(
                this.mainShoppingMallModelProvider,
                this.view,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.repositoryManagerProvider));

  }

  @Override
  public void inject(MainShoppingMallFragment mainShoppingMallFragment) {

    injectMainShoppingMallFragment(mainShoppingMallFragment);

  }

  /**
   * Every nested provider stores just the app component and calls it on each get(). Values are
   * looked up at get time, not at construction.
   */
  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<e_2> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public e_2 get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public k get() {
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter is obtained from mainShoppingMallPresenterProvider when injection runs and
   * passed with the fragment to d_2.b. The same fragment comes back.
   */
  private MainShoppingMallFragment injectMainShoppingMallFragment(
      MainShoppingMallFragment mainShoppingMallFragment) {

    d_2.b(mainShoppingMallFragment, mainShoppingMallPresenterProvider.get());

    return mainShoppingMallFragment;

  }

  /**
   * Both fields start null, and each setter returns this for chaining. build() checks view, then
   * appComponent, before the component is created.
   */
  private static final class MainShoppingMallComponentBuilder

      implements MainShoppingMallComponent2.MainShoppingMallBuilder {
    private a_2 appComponent;

    private MallConcernContract.View2 view;

    @Override
    public MainShoppingMallComponentBuilder appComponent(a_2 builderAppComponent) {
      this.appComponent = o.b(builderAppComponent);
      return this;
    }

    @Override
    public MainShoppingMallComponentBuilder view(MallConcernContract.View2 builderView) {
      this.view = o.b(builderView);
      return this;
    }

    @Override
    public MainShoppingMallComponent2 build() {

        o.a(view, MallConcernContract.View2.class);

        o.a(appComponent, a_2.class);
      return new MainShoppingMallComponent(appComponent, view);

    }

  }

}
