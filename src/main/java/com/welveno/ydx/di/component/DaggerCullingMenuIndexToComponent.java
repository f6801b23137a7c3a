/*
 * Builds the object graph that supplies a CullingMenuIndexToFragment with its presenter.
 * Builder.build checks that both an AppComponent and a MenuBannerView were given, then the private
 * constructor runs initialize. initialize chains providers: AppComponent lookups feed a memoized
 * model, and the presenter factory combines that model with the view and four more AppComponent
 * lookups. inject asks for the presenter and sets it on the fragment. Because both the model and
 * presenter are memoized, repeated inject calls on one instance share a single presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexToModel;
import com.welveno.ydx.mvp.model.CullingMenuIndexToModel_Factory;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;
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

@SuppressWarnings({"all", "unchecked", "rawtypes", "ConstantConditions", "StatementWithEmptyBody"}) public final class DaggerCullingMenuIndexToComponent implements CullingMenuIndexToComponent {
  
// Backed by the AppComponent's repositoryManager(); this is the model factory's first argument.
private Provider<IRepositoryManager> appManagerProvider;
private Provider<Gson> gsonProvider;
private Provider<Application> applicationProvider;
private Provider<CullingMenuIndexToModel> modelProvider;
// Holds the MenuBannerView from the builder, handed to the presenter factory in the second
// position.
private Provider<MenuBannerContract.MenuBannerView> moduleProvider;
private Provider<RxErrorHandler> rxErrorHandlerProvider;
private Provider<ImageLoader> imageLoaderProvider;
// Backed by appManager() and passed as the final presenter factory argument.
private Provider<AppManager> cacheProvider;
private Provider<CullingMenuIndexToPresenter> presenterProvider;

public static CullingMenuIndexToComponent.Builder builder() {
  return new Builder();
}

// The assignment order is a dependency order: the three AppComponent providers come before the
// model, and all of the others come before the presenter. Reordering would give a factory a field
// that is still null.
private void initialize(AppComponent appComponentParam,MenuBannerContract.MenuBannerView viewParam) {  
  this.appManagerProvider = new AppManagerProvider(appComponentParam);
  this.gsonProvider = new GsonProvider(appComponentParam);
  this.applicationProvider = new ApplicationProvider(appComponentParam);
  // DoubleCheck caches the model after its first creation, which happens inside the first
  // presenter get.
  this.modelProvider = DoubleCheck.provider(CullingMenuIndexToModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
  // InstanceFactory always returns the view passed in, and build has already guaranteed it is
  // non-null.
  this.moduleProvider = InstanceFactory.create(viewParam);
  this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
  this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
  this.cacheProvider = new CacheProvider(appComponentParam);
  // The presenter is cached the same way, so one CullingMenuIndexToPresenter exists per component
  // instance; the raw cast skips the generic check on modelProvider.
  this.presenterProvider = DoubleCheck.provider(CullingMenuIndexToPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
}

// The first call here creates the model and presenter and queries the AppComponent; later calls
// reuse the cached presenter.
private CullingMenuIndexToFragment injectFragment(CullingMenuIndexToFragment instance) {
  BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  return instance;
}

@Override
public void inject(CullingMenuIndexToFragment fragment) {
  injectFragment(fragment);
}

// Only Builder.build reaches this constructor, so both arguments are non-null here.
private DaggerCullingMenuIndexToComponent(AppComponent appComponentParam,MenuBannerContract.MenuBannerView viewParam) {
  initialize(appComponentParam,viewParam);
}

// Each of these providers goes back to the AppComponent on every get and caches nothing. A null
// from the AppComponent raises NullPointerException with the message shown.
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

// Uses setAppComponent and setView as its setter names; each setter throws NullPointerException on
// a null argument and returns the builder for chaining.
private static final class Builder implements CullingMenuIndexToComponent.Builder {
  private AppComponent appComponent;

  private MenuBannerContract.MenuBannerView view;

  @Override
  public Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public Builder setView(MenuBannerContract.MenuBannerView view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * Checks the view before the AppComponent, so when neither was set the IllegalStateException
   * names MenuBannerView.
   */
  @Override
  public CullingMenuIndexToComponent build() {
    Preconditions.checkBuilderRequirement(view, MenuBannerContract.MenuBannerView.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerCullingMenuIndexToComponent(appComponent,view);
  }
}
}
