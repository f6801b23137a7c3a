/*
 * Builds the object graph that gives an ArtAppreciateFragment its presenter. The builder collects
 * an AppComponent and a LiveHomeView, and the private constructor passes both to initialize.
 * initialize wires the provider chain: AppComponent-backed providers feed a cached model, and that
 * model, the view and further AppComponent providers feed a cached presenter. inject then writes
 * that presenter into the fragment's mPresenter field. The model and presenter are not created
 * until the first inject, and one component instance hands the same presenter to every fragment it
 * injects.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveHomeContract;
import com.welveno.ydx.mvp.model.ArtAppreciateModel;
import com.welveno.ydx.mvp.model.ArtAppreciateModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter;
import com.welveno.ydx.mvp.presenter.ArtAppreciatePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtAppreciateFragment;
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

@SuppressWarnings({"all", "unchecked", "rawtypes", "ConstantConditions", "StatementWithEmptyBody"}) public final class DaggerArtAppreciateComponent implements ArtAppreciateComponent {
  
// Returns the AppComponent's repositoryManager() on each get; the model factory reads it together
// with gsonProvider and applicationProvider.
private Provider<IRepositoryManager> appManagerProvider;
private Provider<Gson> gsonProvider;
private Provider<Application> applicationProvider;
private Provider<ArtAppreciateModel> modelProvider;
// Wraps the builder's LiveHomeView so the presenter factory can take it as a provider.
private Provider<LiveHomeContract.LiveHomeView> moduleProvider;
private Provider<RxErrorHandler> rxErrorHandlerProvider;
private Provider<ImageLoader> imageLoaderProvider;
private Provider<AppManager> cacheProvider;
// DoubleCheck keeps the first presenter created, so it is built once per component instance and
// reused afterwards.
private Provider<ArtAppreciatePresenter> presenterProvider;

public static ArtAppreciateComponent.Builder builder() {
  return new Builder();
}

// Each field has to be assigned before the factory call that reads it, because the factories take
// these fields at the moment they are called. Moving the model or presenter line above the
// providers it uses would hand it null providers.
private void initialize(AppComponent appComponentParam,LiveHomeContract.LiveHomeView viewParam) {  
  this.appManagerProvider = new AppManagerProvider(appComponentParam);
  this.gsonProvider = new GsonProvider(appComponentParam);
  this.applicationProvider = new ApplicationProvider(appComponentParam);
  // DoubleCheck memoizes the model, so the first presenter creation builds it and every later get
  // returns that same instance.
  this.modelProvider = DoubleCheck.provider(ArtAppreciateModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
  // The builder has already rejected a null view, so this factory returns that one view on every
  // get.
  this.moduleProvider = InstanceFactory.create(viewParam);
  this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
  this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
  this.cacheProvider = new CacheProvider(appComponentParam);
  // The raw Provider cast lets modelProvider pass to the presenter factory without its generic
  // type being checked against the factory's parameter.
  this.presenterProvider = DoubleCheck.provider(ArtAppreciatePresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
}

// The call to presenterProvider.get() is what starts the lazy creation on first use, so the
// AppComponent methods for the model and presenter run here and not when the component is built.
private ArtAppreciateFragment injectFragment(ArtAppreciateFragment instance) {
  BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  return instance;
}

@Override
public void inject(ArtAppreciateFragment fragment) {
  injectFragment(fragment);
}

// Private, so instances come only from Builder.build, after both inputs have been checked.
private DaggerArtAppreciateComponent(AppComponent appComponentParam,LiveHomeContract.LiveHomeView viewParam) {
  initialize(appComponentParam,viewParam);
}

// Each nested provider keeps the AppComponent and asks it again on every get, with no cache of its
// own; if the AppComponent returns null, checkNotNull throws NullPointerException with the given
// message.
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

// The setters reject null at once and can be called in any order. build throws
// IllegalStateException for a value that was never set, and it checks the view first, so with both
// missing the error names LiveHomeView.
private static final class Builder implements ArtAppreciateComponent.Builder {
  private AppComponent appComponent;

  private LiveHomeContract.LiveHomeView view;

  @Override
  public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  @Override
  public Builder module(LiveHomeContract.LiveHomeView view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ArtAppreciateComponent build() {
    Preconditions.checkBuilderRequirement(view, LiveHomeContract.LiveHomeView.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerArtAppreciateComponent(appComponent,view);
  }
}
}
