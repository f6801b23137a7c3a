package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.model.MainMineVersionToModel;
import com.welveno.ydx.mvp.model.MainMineVersionToModel_Factory;
import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter;
import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainMineVersionToFragment;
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
public final class MainMineVersionToComponent implements MainMineVersionToComponent2 {
  /**
   * Fields are assigned only in initialize, which runs from the single private constructor.
   */
  private Provider<k> appManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainMineVersionToModel> mainMineVersionToModelProvider;

  private Provider<MineInfoContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> repositoryManagerProvider;

  private Provider<MainMineVersionToPresenter> presenterProvider;

  /**
   * This constructor is private, so instances come only from build(), after both arguments have
   * gone through o.a.
   */
  private MainMineVersionToComponent(a_2 appComponentParam, MineInfoContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static MainMineVersionToComponent2.MainMineVersionToComponentBuilder builder() {

    return new MainMineVersionToComponentBuilder();

  }

  /**
   * Each factory receives the provider fields as they stand when it is called. A provider assigned
   * after its consumer would therefore be passed as null, so keep this order.
   */
  private void initialize(final a_2 appComponentParam, final MineInfoContract.View2 viewParam) {


    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The model is built from the app manager, Gson and application providers, so all three must
    // be set above this line.
    this.mainMineVersionToModelProvider = f_2.b(MainMineVersionToModel_Factory.create( this.appManagerProvider, this.gsonProvider, this.applicationProvider  ));

    // The builder's view is wrapped here, and the presenter reads it through this provider rather
    // than from the parameter.
    this.view = j.a(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    // The application provider feeds both the model and the presenter. The presenter also needs
    // the model provider, so every argument must be assigned before this call.
    this.presenterProvider = f_2.b(
        MainMineVersionToPresenterFactory.create(
            this.mainMineVersionToModelProvider,
            this.view,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.imageLoaderProvider,
            this.repositoryManagerProvider));

  }

  @Override public void inject(MainMineVersionToFragment fragment) {

    injectFragment(fragment);

  }

  /**
   * Each nested provider keeps only the app component and calls it on every get(). The value is
   * fetched when get() runs, not when the provider is built.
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
   * The presenter is taken from presenterProvider at injection time and passed with the fragment
   * to d_2.b. The same fragment instance is returned.
   */
  private MainMineVersionToFragment injectFragment(MainMineVersionToFragment mainMineVersionToFragment) {

    d_2.b(mainMineVersionToFragment, presenterProvider.get());

    return mainMineVersionToFragment;

  }

  /**
   * Both fields stay null until their setters run. build() checks each against its type before
   * constructing.
   */
  private static final class MainMineVersionToComponentBuilder

      implements MainMineVersionToComponent2.MainMineVersionToComponentBuilder {
    private a_2 appComponent;

    private MineInfoContract.View2 view;

    @Override
    public MainMineVersionToComponentBuilder setAppComponent(a_2 builderAppComponent) {
      this.appComponent = o.b(builderAppComponent);
      return this;
    }

    @Override
    public MainMineVersionToComponentBuilder setView(MineInfoContract.View2 builderView) {
      this.view = o.b(builderView);
      return this;
    }

    @Override
    public MainMineVersionToComponent2 build() {

        o.a(view, MineInfoContract.View2.class);

        o.a(appComponent, a_2.class);
      return new MainMineVersionToComponent(appComponent, view);

    }

  }

}
