package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.mvp.contract.BookContract;
import com.welveno.ydx.mvp.model.BookModel;
import com.welveno.ydx.mvp.model.BookModel_Factory;
import com.welveno.ydx.mvp.presenter.BookPresenter;
import com.welveno.ydx.mvp.presenter.BookPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainSubscribeFragment;
import com.google.gson.Gson;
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

/**
 * Component for MainSubscribeFragment. It is wired to the Book model and presenter and binds a
 * BookContract.BookView.
 */
public final class DaggerMainSubscribeComponent implements MainSubscribeComponent {
  private Provider<k> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<BookModel> model;

  private Provider<BookContract.BookView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<c_2> imageLoader;

  private Provider<g_2> lifecycleHelper;

  private Provider<BookPresenter> presenter;

  private DaggerMainSubscribeComponent(a_2 appComponent,
      BookContract.BookView moduleParam) {
    // The full graph is built here, so the component is ready once build() returns.
    initialize(appComponent, moduleParam);
  }

  public static MainSubscribeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow their dependencies. The model needs appManager, gson and application, and
   * the presenter needs the model, the view and the other providers.
   */
  private void initialize(final a_2 appComponent,
      final BookContract.BookView moduleParam) {
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The factory is given providers, so appComponent is not queried until a value is requested.
    this.model =
        f_2.b(BookModel_Factory.create(appManager, gson, application));
    // The BookView from the builder becomes a provider so it can be passed to the presenter
    // factory.
    this.module = j.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    // This must stay after the fields it reads, or the factory would receive null providers.
    this.presenter =
        f_2.b(
            BookPresenterFactory.create(
                model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(MainSubscribeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is fetched through the provider on each call and stored on the fragment.
   */
  private MainSubscribeFragment injectFragment(MainSubscribeFragment instance) {
    d_2.b(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements MainSubscribeComponent.Builder {
    private BookContract.BookView module;

    private a_2 appComponent;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public Builder module(BookContract.BookView module) {
      this.module = o.b(module);
      return this;
    }

    @Override
    public MainSubscribeComponent build() {
      // The view and appComponent are checked before the component is created.
      o.a(module, BookContract.BookView.class);
      o.a(appComponent, a_2.class);
      return new DaggerMainSubscribeComponent(appComponent, module);
    }
  }

  /**
   * These providers call appComponent again on every get() and hold no value of their own.
   */
  private static class AppManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LifecycleHelperProvider implements Provider<g_2> {
    private final a_2 appComponent;

    LifecycleHelperProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
