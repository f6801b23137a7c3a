/*
 * Wires WaitingApplyFragment. Six null-checking providers over AppComponent services are built
 * once as locals and shared between the model and presenter factories. The model and presenter are
 * each cached per component. The builder keeps the view in a field named module and requires it,
 * and the AppComponent, before build(). inject() sets the fragment's presenter through the base
 * fragment injector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.mvp.model.WaitingApplyModel_Factory;
import com.welveno.ydx.mvp.presenter.WaitingApplyPresenter;
import com.welveno.ydx.mvp.presenter.WaitingApplyPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.WaitingApplyFragment;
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

/**
 * Component for WaitingApplyFragment: one model and one presenter per component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWaitingApplyComponent implements WaitingApplyComponent {

  // The first get() builds the model and then the presenter; later calls return that same
  // presenter.
  private Provider<WaitingApplyPresenter> presenter;

  private DaggerWaitingApplyComponent(final AppComponent appComponent, final RefundOrderContract2.View2 view) {
    // Each lambda calls the AppComponent on every get() and throws a NullPointerException with
    // this message if the result is null; nothing is cached at this level.
    Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gson = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    // This one application provider feeds both the model factory and the presenter factory below.
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Must exist before the presenter provider because it is passed into that factory. DoubleCheck
    // delays creating the model until the presenter is first requested.
    Provider model = DoubleCheck.provider(WaitingApplyModel_Factory.create(repositoryManager, gson, application));
    this.presenter = DoubleCheck.provider(WaitingApplyPresenterFactory.create(model, InstanceFactory.create(view),
        rxErrorHandler, application, imageLoader, appManager));
  }

  public static WaitingApplyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WaitingApplyFragment fragment) {
    // The first inject triggers creation and any null-service failure; later injects reuse the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter.get());
  }

  private static final class Builder implements WaitingApplyComponent.Builder {
    /**
     * Holds the view instance despite its name; module(...) sets it and the constructor receives
     * it as the view.
     */
    private RefundOrderContract2.View2 module;

    private AppComponent appComponent;

    @Override
    public Builder module(RefundOrderContract2.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitingApplyComponent build() {
      // The view is checked first, so if both values are missing the IllegalStateException names
      // RefundOrderContract2.View2.
      Preconditions.checkBuilderRequirement(module, RefundOrderContract2.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitingApplyComponent(appComponent, module);
    }
  }
}
