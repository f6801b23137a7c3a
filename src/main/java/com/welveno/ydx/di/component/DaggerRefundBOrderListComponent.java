/*
 * Builds the graph for RefundBOrderListActivity. Every AppComponent service is pulled through a
 * lambda that throws a NullPointerException carrying NON_NULL if the AppComponent returns null. A
 * missing service therefore fails at the moment the model or presenter is first built, not at
 * build(). The builder requires both the AppComponent and the view, and inject() creates the
 * cached presenter on its first call.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractB;
import com.welveno.ydx.mvp.model.RefundBOrderListModel_Factory;
import com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter;
import com.welveno.ydx.mvp.presenter.RefundBOrderListPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.RefundBOrderListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Component for RefundBOrderListActivity: one model and one presenter per component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRefundBOrderListComponent implements RefundBOrderListComponent {

  // Message for every null check on AppComponent results below; it becomes the text of the
  // resulting NullPointerException.
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  // The first get() builds the model and then the presenter; later calls return the same
  // presenter.
  private Provider<RefundBOrderListPresenter> presenter;

  private DaggerRefundBOrderListComponent(final AppComponent appComponent, final ReservedContractB.ReservedContractBView view) {
    // The DoubleCheck wrapper gives one model per component; this local is kept alive only through
    // the presenter factory that receives it.
    Provider model = DoubleCheck.provider(RefundBOrderListModel_Factory.create(
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
        () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL)));
    // The application is fetched through its own lambda here, separate from the model's, so each
    // consumer calls appComponent.application() independently.
    this.presenter = DoubleCheck.provider(RefundBOrderListPresenterFactory.create(model, InstanceFactory.create(view),
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL),
        () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
        () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  public static RefundBOrderListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RefundBOrderListActivity activity) {
    // The first call here is where a null AppComponent service would surface as a
    // NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static final class Builder implements RefundBOrderListComponent.Builder {
    private AppComponent appComponent;

    private ReservedContractB.ReservedContractBView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ReservedContractB.ReservedContractBView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RefundBOrderListComponent build() {
      // The AppComponent is checked first in this builder, so with both values missing the
      // IllegalStateException names AppComponent, not the view.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ReservedContractB.ReservedContractBView.class);
      return new DaggerRefundBOrderListComponent(appComponent, view);
    }
  }
}
