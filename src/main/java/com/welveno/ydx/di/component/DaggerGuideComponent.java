/*
 * Creates GuideActivity's presenter. The Builder takes a ReservedContractC.ReservedContractCView
 * and an AppComponent, and initialize builds null-checking lambda providers, a memoized
 * GuideModel, a wrapped view and a memoized GuidePresenter. Only the presenter provider outlives
 * initialize. inject gives it to GuideActivityInjector, which sets the activity's members.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractC;
import com.welveno.ydx.mvp.model.GuideModel;
import com.welveno.ydx.mvp.model.GuideModel_Factory;
import com.welveno.ydx.mvp.presenter.GuidePresenter;
import com.welveno.ydx.mvp.presenter.GuidePresenterFactory;
import com.welveno.ydx.mvp.ui.activity.GuideActivity;
import com.welveno.ydx.mvp.ui.activity.GuideActivityInjector;
import com.google.gson.Gson;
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
public final class DaggerGuideComponent implements GuideComponent {
  // The only field. The intermediate providers live on solely through the references the factories
  // keep.
  private Provider<GuidePresenter> presenterProvider;

  private DaggerGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  // Steps must run in this order: the providers are local variables, and each factory takes the
  // ones declared above it.
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls its AppComponent accessor on every get and throws NullPointerException
    // with the message on null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    // The same applicationProvider is passed to both the model and presenter factories, and it
    // still calls application() on each get.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Memoized, so one GuideModel per component, built the first time the presenter factory asks
    // for it.
    Provider<GuideModel> modelProvider = DoubleCheck.provider(GuideModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get returns the exact view the builder was given.
    Provider<ReservedContractC.ReservedContractCView> viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the typed model provider fit the factory's parameter. DoubleCheck keeps
    // one GuidePresenter per component.
    this.presenterProvider = DoubleCheck.provider(GuidePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GuideActivity activity) {
    // A new injector is created on each call, but it reads the memoized provider, so every
    // injected activity shares one presenter.
    GuideActivityInjector.create(presenterProvider).injectMembers(activity);
  }

  private static final class Builder implements GuideComponent.Builder {
    private ReservedContractC.ReservedContractCView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ReservedContractC.ReservedContractCView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuideComponent build() {
      // Throws IllegalStateException if either setter was skipped, checking the view first.
      Preconditions.checkBuilderRequirement(view, ReservedContractC.ReservedContractCView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(this);
    }
  }
}
