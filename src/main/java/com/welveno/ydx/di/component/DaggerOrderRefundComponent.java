/*
 * Assembles the graph that injects an OrderRefundActivity with its presenter. The builder takes an
 * AppComponent and a RefundApplyView and hands them to the private constructor, which wires the
 * providers in initialize. AppComponent lookups build a cached OrderRefundModel, and that model,
 * the view and other AppComponent lookups build a cached OrderRefundPresenter. inject writes that
 * presenter into the activity's mPresenter through BaseActivity_MembersInjector. The model and
 * presenter are created lazily on the first inject and reused for the life of the component
 * instance.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.mvp.model.OrderRefundModel;
import com.welveno.ydx.mvp.model.OrderRefundModel_Factory;
import com.welveno.ydx.mvp.presenter.OrderRefundPresenter;
import com.welveno.ydx.mvp.presenter.OrderRefundPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.OrderRefundActivity;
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

@SuppressWarnings({"all", "unchecked", "rawtypes", "ConstantConditions", "StatementWithEmptyBody"}) public final class DaggerOrderRefundComponent implements OrderRefundComponent {
  
// Returns repositoryManager() from the AppComponent each time; the model factory uses it with the
// Gson and Application providers.
private Provider<IRepositoryManager> appManagerProvider;
private Provider<Gson> gsonProvider;
private Provider<Application> applicationProvider;
private Provider<OrderRefundModel> modelProvider;
// Carries the RefundApplyView supplied to the builder into the presenter factory.
private Provider<RefundApplyContract.RefundApplyView> moduleProvider;
private Provider<RxErrorHandler> rxErrorHandlerProvider;
private Provider<ImageLoader> imageLoaderProvider;
private Provider<AppManager> cacheProvider;
// Memoized with DoubleCheck, so a second inject on the same component receives the same presenter
// object.
private Provider<OrderRefundPresenter> presenterProvider;

public static OrderRefundComponent.Builder builder() {
  return new Builder();
}

// Providers are assigned in the order their users need them: the model's inputs first, then the
// model, then the presenter's remaining inputs. A factory created earlier than its inputs would
// receive null fields.
private void initialize(AppComponent appComponentParam,RefundApplyContract.RefundApplyView viewParam) {  
  this.appManagerProvider = new AppManagerProvider(appComponentParam);
  this.gsonProvider = new GsonProvider(appComponentParam);
  this.applicationProvider = new ApplicationProvider(appComponentParam);
  // The first get builds the model from the three providers above, and DoubleCheck returns that
  // instance afterwards.
  this.modelProvider = DoubleCheck.provider(OrderRefundModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
  // Always yields the one non-null view the builder stored.
  this.moduleProvider = InstanceFactory.create(viewParam);
  this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
  this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
  this.cacheProvider = new CacheProvider(appComponentParam);
  // The raw cast hands modelProvider over without a generic type check; DoubleCheck makes the
  // presenter a per-component single instance.
  this.presenterProvider = DoubleCheck.provider(OrderRefundPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
}

// presenterProvider.get() triggers creation of the model and presenter on first use, so
// AppComponent lookups failing with null surface here and not at build time.
private OrderRefundActivity injectActivity(OrderRefundActivity instance) {
  BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  return instance;
}

@Override
public void inject(OrderRefundActivity activity) {
  injectActivity(activity);
}

// Reachable only from Builder.build, after both values are known to be present.
private DaggerOrderRefundComponent(AppComponent appComponentParam,RefundApplyContract.RefundApplyView viewParam) {
  initialize(appComponentParam,viewParam);
}

// Each nested provider re-queries the AppComponent on every get without caching; a null result
// throws NullPointerException with this message.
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

// A setter given null throws NullPointerException immediately; the setters can be called in any
// order and return the builder.
private static final class Builder implements OrderRefundComponent.Builder {
  private AppComponent appComponent;

  private RefundApplyContract.RefundApplyView view;

  @Override
  public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public Builder view(RefundApplyContract.RefundApplyView view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * Checks view before appComponent, so if both are missing the IllegalStateException names
   * RefundApplyView.
   */
  @Override
  public OrderRefundComponent build() {
    Preconditions.checkBuilderRequirement(view, RefundApplyContract.RefundApplyView.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerOrderRefundComponent(appComponent,view);
  }
}
}
