/*
 * Wires RefundCOrderListActivity to a presenter built from a RefundOrderListView and AppComponent
 * services. build() requires both inputs. The constructor chains a cached model into a cached
 * presenter, and inject() delivers that presenter through the base activity injector, one instance
 * per component.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundOrderListContract2;
import com.welveno.ydx.mvp.model.RefundCOrderListModel_Factory;
import com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter;
import com.welveno.ydx.mvp.presenter.RefundCOrderListPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.RefundCOrderListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for RefundCOrderListActivity: one RefundCOrderListModel and one RefundCOrderListPresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRefundCOrderListComponent implements RefundCOrderListComponent {
  // DoubleCheck caching means every inject on this component receives the same presenter.
  private Provider<RefundCOrderListPresenter> presenterProvider;

  private DaggerRefundCOrderListComponent(AppComponent appComponent, RefundOrderListContract2.RefundOrderListView view) {
    // The service references call the AppComponent on each get(); only the model is memoized, and
    // it is made when the presenter is first requested.
    Provider modelProvider = DoubleCheck.provider(RefundCOrderListModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The raw cast passes the view's instance provider without generic type checks.
    this.presenterProvider = DoubleCheck.provider(RefundCOrderListPresenterFactory.create(modelProvider, (Provider) InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static RefundCOrderListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RefundCOrderListActivity target) {
    // The first call creates the model and presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements RefundCOrderListComponent.Builder {
    private AppComponent appComponent;

    private RefundOrderListContract2.RefundOrderListView view;

    @Override
    public Builder view(RefundOrderListContract2.RefundOrderListView view) {
      // Throws NullPointerException immediately on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RefundCOrderListComponent build() {
      // With nothing set, the view type is the one reported, since it is checked before
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, RefundOrderListContract2.RefundOrderListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundCOrderListComponent(appComponent, view);
    }
  }
}
