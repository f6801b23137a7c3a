/*
 * Wires ChooseCityActivity's presenter. The Builder gathers an AppComponent and a
 * ChooseCityContract.View, and the constructor turns AppComponent method references into memoized
 * model and presenter providers. inject hands the presenter provider to
 * ChooseCityActivityMembersInjector, which sets the activity's members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ChooseCityContract;
import com.welveno.ydx.mvp.model.ChooseCityModel_Factory;
import com.welveno.ydx.mvp.presenter.ChooseCityPresenter;
import com.welveno.ydx.mvp.presenter.ChooseCityPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.ChooseCityActivity;
import com.welveno.ydx.mvp.ui.activity.ChooseCityActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 选择城市的组件
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseCityComponent {
  // Final and set once in the constructor. DoubleCheck makes every get on this component return
  // the same presenter.
  private final Provider<ChooseCityPresenter> presenterProvider;

  private DaggerChooseCityComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The method references are bound to this appComponent now, but they call its accessors only
    // when a factory asks. Their results are passed on without a null check.
    Provider modelProvider = DoubleCheck.provider(ChooseCityModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(ChooseCityPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChooseCityActivity activity) {
    // A new injector is made on each call. It is backed by the memoized provider, so whatever it
    // pulls is this component's single presenter.
    ChooseCityActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseCityContract.View view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChooseCityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view is checked before appComponent, so a builder with neither set reports the view type
     * in its IllegalStateException.
     */
    public DaggerChooseCityComponent build() {
      Preconditions.checkBuilderRequirement(view, ChooseCityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChooseCityComponent(this);
    }
  }
}
