/*
 * Supplies OverApplyFragment with its presenter, built from the shared AppComponent and a
 * RefundOrderListView set on the builder. builder() returns the OverApplyComponentBuilder, whose
 * build() checks both inputs before the constructor calls initialize once; inject then fetches the
 * presenter. AppComponent-backed providers call AppComponent on each get() without keeping the
 * result. The DoubleCheck-wrapped model and presenter are created on first use and kept for the
 * life of the component.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.mvp.model.OverApplyModel;
import com.welveno.ydx.mvp.model.OverApplyModel_Factory;
import com.welveno.ydx.mvp.presenter.OverApplyPresenter;
import com.welveno.ydx.mvp.presenter.OverApplyPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.OverApplyFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerOverApplyComponent implements OverApplyComponent {

  /**
   * Passes AppComponent's IRepositoryManager to the OverApplyModel factory.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Lazily created OverApplyModel, cached after the first get().
   */
  private Provider<OverApplyModel> model;

  /**
   * Returns the view given to view(...) on every get().
   */
  private Provider<RefundOrderListContract.RefundOrderListView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> serviceManager;

  /**
   * One presenter per component instance, handed to each fragment this component injects.
   */
  private Provider<OverApplyPresenter> presenter;

  /**
   * Only build() calls this, after confirming that neither argument is null.
   */
  private DaggerOverApplyComponent(
      AppComponent appComponent, RefundOrderListContract.RefundOrderListView view) {

    initialize(appComponent, view);
  }

  public static OverApplyComponent.OverApplyComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before the factory that captures them. appManager, gson and application
   * are assigned before model, and model, module, rxErrorHandler, cache and serviceManager before
   * presenter. A factory created earlier would keep null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponent, final RefundOrderListContract.RefundOrderListView view) {
    this.appManager = new ProvideAppManagerProvider(appComponent);
    this.gson = new ProvideGsonProvider(appComponent);
    this.application = new ProvideApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(OverApplyModel_Factory.create(appManager, gson, application));
    this.module = InstanceFactory.create(view);
    this.rxErrorHandler = new ProvideRxErrorHandlerProvider(appComponent);
    this.cache = new ProvideCacheProvider(appComponent);
    this.serviceManager = new ProvideServiceManagerProvider(appComponent);
    // The raw (Provider) cast removes model's type argument from this call, so no generic check
    // applies; application feeds both factories.
    this.presenter =
        DoubleCheck.provider(
            OverApplyPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, cache, serviceManager));
  }

  @Override
  public void inject(OverApplyFragment homeFragment) {
    injectOverApplyFragment(homeFragment);
  }

  /**
   * presenter.get() builds the presenter on the first injection only, so two OverApplyFragment
   * instances injected by one component receive the identical presenter.
   */
  private OverApplyFragment injectOverApplyFragment(OverApplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements OverApplyComponent.OverApplyComponentBuilder {
    private RefundOrderListContract.RefundOrderListView module;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the unset type if view(...) or appComponent(...) was
     * never called, checking the view first.
     */
    @Override
    public OverApplyComponent build() {
      Preconditions.checkBuilderRequirement(module, RefundOrderListContract.RefundOrderListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOverApplyComponent(appComponent, module);
    }

    /**
     * Null fails fast with NullPointerException, and calling again replaces the stored value. The
     * setters may be called in any order.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RefundOrderListContract.RefundOrderListView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

  }

  /**
   * No cache: each get() re-reads repositoryManager() from AppComponent and throws
   * NullPointerException with the message below on null. The other provider classes repeat this
   * for their own accessor.
   */
  private static class ProvideAppManagerProvider implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    ProvideAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideGsonProvider implements Provider<Gson> {

    private final AppComponent appComponent;

    ProvideGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideApplicationProvider implements Provider<Application> {

    private final AppComponent appComponent;

    ProvideApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideRxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    ProvideRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideCacheProvider implements Provider<ImageLoader> {

    private final AppComponent appComponent;

    ProvideCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideServiceManagerProvider implements Provider<AppManager> {

    private final AppComponent appComponent;

    ProvideServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
