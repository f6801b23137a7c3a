/*
 * Builds the object graph that injects a presenter into MainShoppingMallFragment. A builder takes
 * an AppComponent and a MallConcernContract.View2, and build() hands them to a private constructor
 * that runs initialize. initialize links providers so the model depends on three AppComponent
 * lookups, and the presenter depends on the model, the view and three more lookups. Both the model
 * and the presenter are cached per component by DoubleCheck, while the other providers re-query
 * the AppComponent on each get(). inject obtains the presenter and passes it to
 * BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.mvp.model.MainShoppingMallModel;
import com.welveno.ydx.mvp.model.MainShoppingMallModel_Factory;
import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter;
import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainShoppingMallFragment;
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
public final class MainShoppingMallComponent implements MainShoppingMallComponent2 {
  /**
   * Returns IRepositoryManager via appComponent.repositoryManager() and feeds only the model
   * factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the model is built once per component, on the first presenter creation.
   */
  private Provider<MainShoppingMallModel> mainShoppingMallModelProvider;

  /**
   * Holds the builder's view, and each get() returns the same instance.
   */
  private Provider<MallConcernContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns AppManager via appComponent.appManager() and is the last presenter factory argument.
   */
  private Provider<AppManager> repositoryManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component share this presenter.
   */
  private Provider<MainShoppingMallPresenter> mainShoppingMallPresenterProvider;

  /**
   * Private, so instances come only from MainShoppingMallComponentBuilder.build().
   */
  private MainShoppingMallComponent(AppComponent appComponentParam, MallConcernContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call gives a new builder, and both setters must be called on it before build().
   */
  public static MainShoppingMallComponent2.MainShoppingMallBuilder builder() {

    return new MainShoppingMallComponentBuilder();

  }

  /**
   * Providers are assigned in dependency order, because each factory captures the field values at
   * the moment it is created. Reordering would pass null providers. AppComponent lookups are
   * deferred until get().
   */
  private void initialize(final AppComponent appComponentParam, final MallConcernContract.View2 viewParam) {

    this.appManagerProvider =
        new MainShoppingMallComponent.AppManagerProvider(appComponentParam);

    this.gsonProvider = new MainShoppingMallComponent.GsonProvider(appComponentParam);

    this.applicationProvider =
        new MainShoppingMallComponent.ApplicationProvider(appComponentParam);

    // Placed after the three providers it captures, and the model itself is created lazily.
    this.mainShoppingMallModelProvider =
        DoubleCheck.provider(
            MainShoppingMallModel_Factory.create(
                this.appManagerProvider, this.gsonProvider, this.applicationProvider));

    // InstanceFactory.create rejects null, matching the builder's own check.
    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new MainShoppingMallComponent.RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new MainShoppingMallComponent.ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider =
        new MainShoppingMallComponent.RepositoryManagerProvider(appComponentParam);

    // Comes last because it captures the model, the view and three further providers. The model
    // provider goes in through a raw Provider cast, and the arguments follow the factory's order:
    // model, view, error handler, application, image loader, app manager.
    this.mainShoppingMallPresenterProvider =
        DoubleCheck.provider(
            MainShoppingMallPresenterFactory.create(
                (Provider) this.mainShoppingMallModelProvider,
                this.view,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.repositoryManagerProvider));

  }

  /**
   * The first call creates the model and the presenter, and later calls reuse both.
   */
  @Override
  public void inject(MainShoppingMallFragment mainShoppingMallFragment) {

    injectMainShoppingMallFragment(mainShoppingMallFragment);

  }

  /**
   * Delegates to appComponent.imageLoader() on each get() without caching.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      // Throws NullPointerException with this message when imageLoader() returns null.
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
   * The presenter is obtained from mainShoppingMallPresenterProvider when injection runs and
   * passed with the fragment to BaseFragment_MembersInjector.injectMPresenter. The same fragment comes back.
   */
  private MainShoppingMallFragment injectMainShoppingMallFragment(
      MainShoppingMallFragment mainShoppingMallFragment) {

    BaseFragment_MembersInjector.injectMPresenter(mainShoppingMallFragment, mainShoppingMallPresenterProvider.get());

    return mainShoppingMallFragment;

  }

  /**
   * Collects the two constructor arguments. The setters reject null at once, and build() confirms
   * neither was skipped.
   */
  private static final class MainShoppingMallComponentBuilder

      implements MainShoppingMallComponent2.MainShoppingMallBuilder {
    /**
     * Stays null until appComponent(...) is called.
     */
    private AppComponent appComponent;

    private MallConcernContract.View2 view;

    @Override
    public MainShoppingMallComponentBuilder appComponent(AppComponent builderAppComponent) {
      // Throws NullPointerException on a null argument, and a later call overwrites the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public MainShoppingMallComponentBuilder view(MallConcernContract.View2 builderView) {
      this.view = Preconditions.checkNotNull(builderView);
      return this;
    }

    @Override
    public MainShoppingMallComponent2 build() {

        // Throws IllegalStateException for an unset value. The view is checked before
        // appComponent, so with neither set, the message names MallConcernContract.View2.
        Preconditions.checkBuilderRequirement(view, MallConcernContract.View2.class);

        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainShoppingMallComponent(appComponent, view);

    }

  }

}
