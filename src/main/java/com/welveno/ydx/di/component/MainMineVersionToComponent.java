/*
 * Builds the object graph that gives MainMineVersionToFragment its presenter. A builder gathers an
 * AppComponent and a MineInfoContract.View2, and the private constructor runs initialize once.
 * initialize creates the providers in dependency order: AppComponent lookups first, then a cached
 * model, then the view wrapper, then the remaining lookups, and finally a cached presenter.
 * injectFragment takes the presenter from that cached provider, so every inject call on one
 * component shares one presenter and one model. The uncached providers call back into the
 * AppComponent on every get() and reject null results.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.model.MainMineVersionToModel;
import com.welveno.ydx.mvp.model.MainMineVersionToModel_Factory;
import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter;
import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainMineVersionToFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;


// Generated component: wires the model and presenter providers and injects the presenter into the fragment.
public final class MainMineVersionToComponent implements MainMineVersionToComponent2 {
  /**
   * Returns IRepositoryManager from appComponent.repositoryManager() and is used only by the model
   * factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the model, and later calls return it.
   */
  private Provider<MainMineVersionToModel> mainMineVersionToModelProvider;

  /**
   * Holds the builder's view, and every get() returns that same object.
   */
  private Provider<MineInfoContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns AppManager from appComponent.appManager() and is passed last to the presenter factory.
   */
  private Provider<AppManager> repositoryManagerProvider;

  /**
   * Cached presenter provider, so injectFragment gives each fragment injected by this component
   * the same presenter.
   */
  private Provider<MainMineVersionToPresenter> presenterProvider;

  /**
   * Private, so only MainMineVersionToComponentBuilder.build() creates instances, after both
   * arguments have been checked.
   */
  private MainMineVersionToComponent(AppComponent appComponentParam, MineInfoContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Returns a new builder each time, with its own unset fields.
   */
  public static MainMineVersionToComponent2.MainMineVersionToComponentBuilder builder() {

    return new MainMineVersionToComponentBuilder();

  }

  /**
   * Each provider is assigned before any factory that captures it. If the model line ran before
   * the three lookups, the factory would hold null providers. No AppComponent method is called
   * here.
   */
  private void initialize(final AppComponent appComponentParam, final MineInfoContract.View2 viewParam) {


    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Captures the three providers above, and the model is built lazily on the first get().
    this.mainMineVersionToModelProvider = DoubleCheck.provider(MainMineVersionToModel_Factory.create( this.appManagerProvider, this.gsonProvider, this.applicationProvider  ));

    // InstanceFactory.create throws on a null view, which the builder has already ruled out.
    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

    // Comes last because it needs the model provider, the view and three more lookups. The model
    // provider is passed through a raw Provider cast, and the arguments follow the factory's
    // parameter order.
    this.presenterProvider = DoubleCheck.provider(
        MainMineVersionToPresenterFactory.create(
            (Provider) this.mainMineVersionToModelProvider,
            this.view,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.imageLoaderProvider,
            this.repositoryManagerProvider));

  }

  /**
   * The first call creates the model and the presenter, and later calls reuse them.
   */
  @Override public void inject(MainMineVersionToFragment fragment) {

    injectFragment(fragment);

  }

  /**
   * Calls appComponent.imageLoader() on every get(), and nothing is cached.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      // Throws NullPointerException with this message if imageLoader() returns null.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The presenter is taken from presenterProvider at injection time and passed with the fragment
   * to BaseFragment_MembersInjector.injectMPresenter. The same fragment instance is returned.
   */
  private MainMineVersionToFragment injectFragment(MainMineVersionToFragment mainMineVersionToFragment) {

    BaseFragment_MembersInjector.injectMPresenter(mainMineVersionToFragment, presenterProvider.get());

    return mainMineVersionToFragment;

  }

  /**
   * Collects the two constructor arguments. Each setter rejects null at once, and build() then
   * confirms both were set.
   */
  private static final class MainMineVersionToComponentBuilder

      implements MainMineVersionToComponent2.MainMineVersionToComponentBuilder {
    /**
     * Stays null until appComponent(...) is called.
     */
    private AppComponent appComponent;

    private MineInfoContract.View2 view;

    @Override
    public MainMineVersionToComponentBuilder appComponent(AppComponent builderAppComponent) {
      // A null argument throws NullPointerException here, and calling again replaces the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public MainMineVersionToComponentBuilder view(MineInfoContract.View2 builderView) {
      this.view = Preconditions.checkNotNull(builderView);
      return this;
    }

    @Override
    public MainMineVersionToComponent2 build() {

        // Throws IllegalStateException for a missing value. The view is checked first, so with
        // nothing set, the error names MineInfoContract.View2.
        Preconditions.checkBuilderRequirement(view, MineInfoContract.View2.class);

        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainMineVersionToComponent(appComponent, view);

    }

  }

}
