/*
 * Wires the dependencies that give an OrderRefundProgressActivity its presenter. The builder must
 * receive an AppComponent and a RefundDetailView; build passes them to the private constructor,
 * whose initialize sets up every provider. AppComponent-backed providers produce a cached
 * OrderRefundProgressModel, and the presenter factory combines it with the view and further
 * AppComponent objects into a cached presenter. inject fetches that presenter and stores it in the
 * activity's mPresenter. Nothing beyond the provider objects is created until the first inject,
 * and one component instance serves one shared presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.mvp.model.OrderRefundProgressModel;
import com.welveno.ydx.mvp.model.OrderRefundProgressModel_Factory;
import com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter;
import com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.OrderRefundProgressActivity;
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

@SuppressWarnings({"all", "unchecked", "rawtypes", "ConstantConditions", "StatementWithEmptyBody"}) public final class DaggerOrderRefundProgressComponent implements OrderRefundProgressComponent {
  
// Gives the model factory the AppComponent's repositoryManager(), fetched fresh on each get.
private Provider<IRepositoryManager> appManagerProvider;
private Provider<Gson> gsonProvider;
private Provider<Application> applicationProvider;
private Provider<OrderRefundProgressModel> modelProvider;
// Wraps the RefundDetailView from the builder; the presenter factory receives it after the model
// provider.
private Provider<RefundDetailContract.RefundDetailView> moduleProvider;
private Provider<RxErrorHandler> rxErrorHandlerProvider;
private Provider<ImageLoader> imageLoaderProvider;
// Supplies appManager() from the AppComponent as the presenter factory's last argument.
private Provider<AppManager> cacheProvider;
// Wrapped in DoubleCheck, so the first get builds the presenter and every later get returns it.
private Provider<OrderRefundProgressPresenter> presenterProvider;

public static OrderRefundProgressComponent.Builder builder() {
  return new Builder();
}

// Statement order follows dependencies: the model's three inputs, then the model, then the view
// and the remaining AppComponent providers, then the presenter. Swapping a factory call above its
// inputs would pass null fields into it.
private void initialize(AppComponent appComponentParam,RefundDetailContract.RefundDetailView viewParam) {  
  this.appManagerProvider = new AppManagerProvider(appComponentParam);
  this.gsonProvider = new GsonProvider(appComponentParam);
  this.applicationProvider = new ApplicationProvider(appComponentParam);
  // The model is memoized, so it is created once, during the first presenter creation.
  this.modelProvider = DoubleCheck.provider(OrderRefundProgressModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
  // Returns the same view every time; a null view never reaches this point because the builder
  // rejects it.
  this.moduleProvider = InstanceFactory.create(viewParam);
  this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
  this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
  this.cacheProvider = new CacheProvider(appComponentParam);
  // The raw Provider cast bypasses the generic check on modelProvider when it is given to
  // OrderRefundProgressPresenterFactory.
  this.presenterProvider = DoubleCheck.provider(OrderRefundProgressPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
}

// The first call causes the model and presenter to be built and the AppComponent to be queried, so
// a null from any of those lookups is thrown here.
private OrderRefundProgressActivity injectActivity(OrderRefundProgressActivity instance) {
  BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  return instance;
}

@Override
public void inject(OrderRefundProgressActivity activity) {
  injectActivity(activity);
}

// Only Builder.build calls this, after confirming that neither argument is missing.
private DaggerOrderRefundProgressComponent(AppComponent appComponentParam,RefundDetailContract.RefundDetailView viewParam) {
  initialize(appComponentParam,viewParam);
}

// Each nested provider holds the AppComponent and calls it on every get, adding no caching; a null
// return raises NullPointerException carrying this message.
private static class AppManagerProvider implements Provider<IRepositoryManager> {
  private final AppComponent appComponent;

  AppManagerProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public IRepositoryManager get() {
    return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class CacheProvider implements Provider<AppManager> {
  private final AppComponent appComponent;

  CacheProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AppManager get() {
    return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class GsonProvider implements Provider<Gson> {
  private final AppComponent appComponent;

  GsonProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class ImageLoaderProvider implements Provider<ImageLoader> {
  private final AppComponent appComponent;

  ImageLoaderProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class ApplicationProvider implements Provider<Application> {
  private final AppComponent appComponent;

  ApplicationProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }
}

private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
  private final AppComponent appComponent;

  RxErrorHandlerProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }
}

// The setters throw NullPointerException on null and return this builder, so they can be chained
// in either order.
private static final class Builder implements OrderRefundProgressComponent.Builder {
  private AppComponent appComponent;

  private RefundDetailContract.RefundDetailView view;

  @Override
  public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public Builder view(RefundDetailContract.RefundDetailView view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * The view requirement is checked first, so with nothing set the IllegalStateException names
   * RefundDetailView.
   */
  @Override
  public OrderRefundProgressComponent build() {
    Preconditions.checkBuilderRequirement(view, RefundDetailContract.RefundDetailView.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerOrderRefundProgressComponent(appComponent,view);
  }
}
}
