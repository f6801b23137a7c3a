/*
 * Wires a GoodsControlPresenter into a GoodsControlActivity. Through builder(), a caller passes
 * the AppComponent and a GoodsView via view(); build() checks both, and the private constructor
 * calls initialize. initialize stacks providers: adapters forwarding to six AppComponent methods,
 * a DoubleCheck-memoized GoodsControlModel made from the repository manager, Gson and application,
 * and a memoized presenter made from the model, the view and the remaining adapters. inject
 * obtains that presenter and sets it through the base activity's members injector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.model.GoodsControlModel;
import com.welveno.ydx.mvp.model.GoodsControlModel_Factory;
import com.welveno.ydx.mvp.presenter.GoodsControlPresenter;
import com.welveno.ydx.mvp.presenter.GoodsControlPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.GoodsControlActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that wires the presenter of the goods control screen.
 */
public final class GoodsControlComponent2 implements GoodsControlComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created lazily on the first get() and then kept for the life of this component.
   */
  private Provider<GoodsControlModel> goodsControlModel;

  private Provider<GoodsContract.GoodsView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * One presenter per component: DoubleCheck caches it after the first get().
   */
  private Provider<GoodsControlPresenter> goodsControlPresenter;

  private Provider<AppManager> appManagerProvider;

  /**
   * Reached only from Builder.build(), which has already rejected missing or null inputs.
   */
  private GoodsControlComponent2(AppComponent appComponent, GoodsContract.GoodsView viewParam) {
    this.initialize(appComponent, viewParam);
  }

  public static GoodsControlComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is load-bearing. Java passes the current field values to each factory, so
   * every provider the presenter factory takes must already be assigned when the presenter is
   * created below.
   */
  private void initialize(final AppComponent appComponent, final GoodsContract.GoodsView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.goodsControlModel =
        DoubleCheck.provider(
            GoodsControlModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the same GoodsView reference given to the builder.
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.goodsControlPresenter =
        DoubleCheck.provider(
            GoodsControlPresenterFactory.create(
                (Provider) goodsControlModel,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GoodsControlActivity activity) {
    injectActivity(activity);
  }

  /**
   * Uses the activity members injector, since the target is an activity; inject discards the
   * returned activity.
   */
  private GoodsControlActivity injectActivity(GoodsControlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsControlPresenter.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException and return this. build() may be called more than
   * once, each time producing an independent component.
   */
  private static final class Builder implements GoodsControlComponent.Builder {
    private AppComponent appComponent;

    private GoodsContract.GoodsView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GoodsContract.GoodsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GoodsControlComponent build() {
      // A missing view or AppComponent makes build() throw IllegalStateException, checked in that
      // order.
      Preconditions.checkBuilderRequirement(view, GoodsContract.GoodsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsControlComponent2(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() afresh; a null result becomes a
   * NullPointerException with the message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler goes only to the presenter factory, not to the model.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked forwarding, here for appManager().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
