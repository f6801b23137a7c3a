/*
 * Builds the object graph that gives AddressSettingDetailActivity its presenter. The builder
 * collects a non-null ReservedView and AppComponent, the constructor wires a model factory and a
 * presenter factory from AppComponent accessors, and inject hands the presenter to the activity's
 * base class. Both model and presenter are wrapped in DoubleCheck, so each component instance
 * creates at most one of each, however often inject runs.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContract;
import com.welveno.ydx.mvp.model.AddressSettingDetailModel_Factory;
import com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter;
import com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AddressSettingDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for AddressSettingDetailActivity: one AddressSettingDetailModel and one AddressSettingDetailPresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddressSettingDetailComponent implements AddressSettingDetailComponent {
  private Provider<AddressSettingDetailPresenter> presenterProvider;

  private DaggerAddressSettingDetailComponent(AppComponent appComponent, ReservedContract.ReservedView view) {
    // The method references act as providers, so AppComponent is asked for the repository manager,
    // Gson and Application when the factory requests them rather than here; the raw Provider type
    // is why unchecked warnings are suppressed.
    Provider modelProvider = DoubleCheck.provider(AddressSettingDetailModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(AddressSettingDetailPresenterFactory.create(modelProvider, (Provider) InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static AddressSettingDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AddressSettingDetailActivity target) {
    // Repeated calls pass the same presenter, because the DoubleCheck provider caches its first
    // result.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements AddressSettingDetailComponent.Builder {
    private AppComponent appComponent;

    private ReservedContract.ReservedView view;

    @Override
    public Builder setView(ReservedContract.ReservedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressSettingDetailComponent build() {
      // Throws IllegalStateException naming the missing type if setView or setAppComponent was
      // never called.
      Preconditions.checkBuilderRequirement(view, ReservedContract.ReservedView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressSettingDetailComponent(appComponent, view);
    }
  }
}
