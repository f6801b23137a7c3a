/*
 * Builds the graph for OrderRefundSuccessFailActivity around a RefundProgressView. The builder's
 * view() and appComponent() store non-null values, and build() insists on both. The constructor
 * then wires a cached model into a cached presenter, pulling shared services from the
 * AppComponent. inject() passes the presenter to the base activity injector, so all injections
 * from one component see the same presenter.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundProgressContract;
import com.welveno.ydx.mvp.model.OrderRefundSuccessModel_Factory;
import com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter;
import com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.OrderRefundSuccessFailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for OrderRefundSuccessFailActivity: one OrderRefundSuccessModel and one OrderRefundSuccessPresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderRefundSuccessComponent implements OrderRefundSuccessComponent {
  // Creates the presenter on the first get() and returns that instance afterwards.
  private Provider<OrderRefundSuccessPresenter> presenterProvider;

  private DaggerOrderRefundSuccessComponent(AppComponent appComponent, RefundProgressContract.RefundProgressView view) {
    // Each service reference re-queries the AppComponent whenever the factory calls get(). The
    // model is created once, the first time the presenter is built.
    Provider modelProvider = DoubleCheck.provider(OrderRefundSuccessModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(OrderRefundSuccessPresenterFactory.create(modelProvider, (Provider) InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static OrderRefundSuccessComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderRefundSuccessFailActivity target) {
    // The presenter is obtained here, which triggers creation of the model on the first call.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements OrderRefundSuccessComponent.Builder {
    private AppComponent appComponent;

    private RefundProgressContract.RefundProgressView view;

    @Override
    public Builder view(RefundProgressContract.RefundProgressView view) {
      // Fails fast with a NullPointerException on null, so build() only sees values that were
      // actually set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderRefundSuccessComponent build() {
      // If both values are missing, the view type is reported because it is checked first.
      Preconditions.checkBuilderRequirement(view, RefundProgressContract.RefundProgressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderRefundSuccessComponent(appComponent, view);
    }
  }
}
