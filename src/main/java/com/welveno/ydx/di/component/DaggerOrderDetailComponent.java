/*
 * Wires OrderDetailActivity to its presenter. The builder takes an AppComponent and an
 * OrderDetailView, and build() checks that both are present. The constructor chains a lazily
 * created model into a lazily created presenter, and both are cached per component. inject() sets
 * the activity's presenter through the base activity injector.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.mvp.model.OrderDetailModel_Factory;
import com.welveno.ydx.mvp.presenter.OrderDetailPresenter;
import com.welveno.ydx.mvp.presenter.OrderDetailPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for OrderDetailActivity: one OrderDetailModel and one OrderDetailPresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // A DoubleCheck provider, so repeated inject calls on the same component share one presenter.
  private Provider<OrderDetailPresenter> presenterProvider;

  private DaggerOrderDetailComponent(AppComponent appComponent, OrderDetailContract.OrderDetailView view) {
    Provider modelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The raw cast lets the view's instance provider pass to the factory without generic checks.
    // The AppComponent method references are called again on each get(), unlike the cached model.
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(modelProvider, (Provider) InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static OrderDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderDetailActivity target) {
    // The first call builds the model and presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements OrderDetailComponent.Builder {
    private AppComponent appComponent;

    private OrderDetailContract.OrderDetailView view;

    @Override
    public Builder module(OrderDetailContract.OrderDetailView view) {
      // Null is rejected at once with a NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderDetailComponent build() {
      // The check order only affects the error: with neither value set, the IllegalStateException
      // reports the view type.
      Preconditions.checkBuilderRequirement(view, OrderDetailContract.OrderDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(appComponent, view);
    }
  }
}
