/*
 * Builds and holds the object graph that gives MainLiveVersionTwoFragment its presenter. builder()
 * returns a MainLiveVersionTwoComponentBuilder, which takes a BroadcastPageContract2.View2 and the
 * AppComponent and checks both in build. It then creates the component, whose initialize wires all
 * providers once. Shared services come from AppComponent through thin provider classes that
 * re-read it on each get. The model and presenter are built on first use and cached, so repeated
 * injections on one component receive the same presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.model.MainLiveVersonTwoModel;
import com.welveno.ydx.mvp.model.MainLiveVersonTwoModel_Factory;
import com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenter;
import com.welveno.ydx.mvp.presenter.MainLiveVersonTwoPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainLiveVersionTwoFragment;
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

/**
 * ================================================
 * 直播间版本二
 * ================================================
 */
public final class MainLiveVersonTwoComponentImpl implements MainLiveVersionTwoComponent {
  /**
   * Private, so construction always passes through the builder's null and missing-input checks.
   */
  private MainLiveVersonTwoComponentImpl(AppComponent appComponentParam,
      BroadcastPageContract2.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * The declared return type is the builder interface from MainLiveVersionTwoComponent; each call
   * creates an independent builder.
   */
  public static MainLiveVersionTwoComponent.MainLiveVersionTwoComponentBuilder builder() {
    return new MainLiveVersonTwoComponentBuilderImpl();
  }

  /**
   * The builder keeps the two inputs until build. Null is refused as soon as a setter is called,
   * and a never-called setter is refused in build.
   */
  private static final class MainLiveVersonTwoComponentBuilderImpl implements MainLiveVersionTwoComponent.MainLiveVersionTwoComponentBuilder {
    private BroadcastPageContract2.View2 view;

    private AppComponent appComponent;

    @Override
    public MainLiveVersonTwoComponentBuilderImpl view(BroadcastPageContract2.View2 view) {
      // Throws NullPointerException on a null view at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainLiveVersonTwoComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainLiveVersionTwoComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(view, BroadcastPageContract2.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainLiveVersonTwoComponentImpl(appComponent, view);
    }
  }

  /**
   * The fields are written only in initialize and treated as fixed afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainLiveVersonTwoModel> model;

  private Provider<BroadcastPageContract2.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so one presenter exists per component and every injected fragment gets
   * it.
   */
  private Provider<MainLiveVersonTwoPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BroadcastPageContract2.View2 viewParam) {
    // These must be set before the model line, which passes them to the model factory.
    this.repositoryManagerProvider = new MainLiveVersonTwoRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new MainLiveVersonTwoGsonProvider(appComponentParam);
    this.applicationProvider = new MainLiveVersonTwoApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes the model a single instance per component, shared by every presenter request.
    this.model = DoubleCheck.provider(MainLiveVersonTwoModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view becomes a Provider that hands back the builder's object unchanged.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new MainLiveVersonTwoRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new MainLiveVersonTwoImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new MainLiveVersonTwoAppManagerProvider(appComponentParam);
    // The raw Provider cast feeds the model provider to the presenter factory. The presenter is
    // built on the first get from the model, view, error handler, application, image loader and
    // app manager, then reused.
    this.presenter = DoubleCheck.provider(MainLiveVersonTwoPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MainLiveVersionTwoFragment fragment) {
    // injectFragment's result is not used; its effect is the presenter assignment on the fragment.
    injectFragment(fragment);
  }

  private MainLiveVersionTwoFragment injectFragment(MainLiveVersionTwoFragment instance) {
    // The first injection builds the presenter and the model behind it; any later injection reuses
    // both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * This and the provider classes after it each wrap one AppComponent accessor. Every get calls
   * that accessor again and throws with the shown message if it returns null.
   */
  private static class MainLiveVersonTwoRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    MainLiveVersonTwoRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MainLiveVersonTwoGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MainLiveVersonTwoApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MainLiveVersonTwoRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MainLiveVersonTwoImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainLiveVersonTwoAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MainLiveVersonTwoAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
