/*
 * Builds and holds the object graph that gives COrderListFragment its presenter. A caller gets a
 * builder, supplies the OrderListContract2.View2 and the AppComponent, and calls build, which
 * checks that both were set. Only then does it construct the component, whose initialize wires
 * every provider once. Application-wide objects are fetched from AppComponent through small
 * provider classes. The model and presenter are each created on first request and then kept for
 * the life of the component, and inject hands that presenter to the fragment.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.mvp.model.COrderListModel;
import com.welveno.ydx.mvp.model.COrderListModel_Factory;
import com.welveno.ydx.mvp.presenter.COrderListPresenter;
import com.welveno.ydx.mvp.presenter.COrderListPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.COrderListFragment;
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
 * 订单列表相关
 * ================================================
 */
public final class COrderListComponentImpl implements COrderListComponent {
  /**
   * Reachable only through the builder, which has already rejected null or missing arguments.
   */
  private COrderListComponentImpl(AppComponent appComponentParam,
      OrderListContract2.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh builder, so each build yields a separate component with its own
   * model and presenter.
   */
  public static COrderListComponent.Builder builder() {
    return new COrderListComponentBuilderImpl();
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects an input
   * that was never set.
   */
  private static final class COrderListComponentBuilderImpl implements COrderListComponent.Builder {
    private OrderListContract2.View2 view;

    private AppComponent appComponent;

    @Override
    public COrderListComponentBuilderImpl view(OrderListContract2.View2 view) {
      // checkNotNull throws NullPointerException on null, so a bad view fails here rather than
      // later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public COrderListComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public COrderListComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // called before build.
      Preconditions.checkBuilderRequirement(view, OrderListContract2.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new COrderListComponentImpl(appComponent, view);
    }
  }

  /**
   * The providers are assigned once in initialize and only read afterwards. The
   * AppComponent-backed ones ask AppComponent again on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<COrderListModel> model;

  private Provider<OrderListContract2.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because it is cached, every inject call on this component receives the same presenter
   * instance.
   */
  private Provider<COrderListPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OrderListContract2.View2 viewParam) {
    // Order matters: the model factory is built from these three providers, so they must be
    // assigned first. Likewise, the presenter line comes after every provider it consumes.
    this.repositoryManagerProvider = new COrderListRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new COrderListGsonProvider(appComponentParam);
    this.applicationProvider = new COrderListApplicationProvider(appComponentParam);
    // DoubleCheck.provider wraps the factory so a single model instance is shared for the whole life of this
    // component.
    this.model = DoubleCheck.provider(COrderListModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so it can go where a Provider is expected; get returns that same
    // object each time.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new COrderListRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new COrderListImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new COrderListAppManagerProvider(appComponentParam);
    // The raw Provider cast passes the model provider as the type the presenter factory declares.
    // On first get, the presenter is built from the model, view, error handler, application, image
    // loader and app manager, and is then cached.
    this.presenter = DoubleCheck.provider(COrderListPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(COrderListFragment fragment) {
    // The fragment returned by injectFragment is discarded; injection works by setting the
    // presenter on the fragment itself.
    injectFragment(fragment);
  }

  private COrderListFragment injectFragment(COrderListFragment instance) {
    // The first injection triggers creation of the presenter, and through it the model; later
    // injections reuse both.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * This provider and the ones below each hold the AppComponent and ask it afresh on every get. A
   * null answer fails immediately with the given message instead of reaching a consumer.
   */
  private static class COrderListRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    COrderListRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    COrderListGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    COrderListApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    COrderListRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    COrderListImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class COrderListAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    COrderListAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
