/*
 * Wires a BindPhoneActivity to a WXLoginPresenter and serves as the implementation of
 * BindPhoneComponent. A Builder from builder() collects the BindingMobileView and the shared
 * AppComponent, and build() verifies them before constructing the component. The constructor links
 * every provider once through initialize. Services such as Gson and the Application are looked up
 * from the AppComponent on demand. The model and presenter are created lazily, one of each per
 * component instance. inject hands that presenter to the activity.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.mvp.model.WXLoginModel;
import com.welveno.ydx.mvp.model.WXLoginModel_Factory;
import com.welveno.ydx.mvp.presenter.WXLoginPresenter;
import com.welveno.ydx.mvp.presenter.WXLoginPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.BindPhoneActivity;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWXLoginComponent implements BindPhoneComponent {
  private Provider<WXLoginModel> wXLoginModelProvider;

  // Returns the builder's view object unchanged on each get(); it becomes the presenter factory's
  // second argument.
  private Provider<BindingMobileContract.BindingMobileView> repositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<WXLoginPresenter> wXLoginPresenterProvider;

  // Only Builder.build() calls this, after confirming both inputs are set.
  private DaggerWXLoginComponent(Builder builder) {

    initialize(builder);

  }

  // Returns a new Builder each time, so separately built components never share a model or
  // presenter.
  public static BindPhoneComponent.Builder builder() {
    return new Builder();
  }


  // Keeps the view and AppComponent until build(); setting either twice keeps the latest value.
  private static final class Builder implements BindPhoneComponent.Builder {
    private BindingMobileContract.BindingMobileView view;

    private AppComponent appComponent;

    @Override
    public Builder view(BindingMobileContract.BindingMobileView view) {
      // A null view fails here with a NullPointerException instead of surfacing during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindPhoneComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped; nothing is
      // wired until both checks pass.
      Preconditions.checkBuilderRequirement(view, BindingMobileContract.BindingMobileView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWXLoginComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created ahead of the model factory because that call receives the fields' current values; if
    // these were still null, the factory would be handed null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck holds one model per component: the first get() builds it from the repository
    // manager, Gson and Application, and later gets reuse it.
    this.wXLoginModelProvider = DoubleCheck.provider(WXLoginModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Comes last because it consumes every provider above. The raw Provider cast strips the model
    // provider's type argument, allowed by the class-level suppressions. DoubleCheck keeps a
    // single presenter for this component.
    this.wXLoginPresenterProvider = DoubleCheck.provider(WXLoginPresenterFactory.create((Provider) wXLoginModelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // The presenter is built on this first get(); later injections get the cached object.
    BaseActivity_MembersInjector.injectMPresenter(instance, wXLoginPresenterProvider.get());
    return instance;
  }

  // Delegates to appComponent.repositoryManager() on each request, so it reflects whatever the component returns
  // at that moment.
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

  // As with every nested provider, get() calls the AppComponent anew and throws a
  // NullPointerException with a fixed message on a null result.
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

  // Supplied to both the model factory and the presenter factory.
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

  // Passed only to the presenter factory.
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

  // The error handler is looked up on every get(); this class stores none.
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

  // Provides the AppManager from appComponent.appManager() to the presenter.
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
}
