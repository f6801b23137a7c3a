/*
 * Provides MainSquareFragment's presenter. The Builder gathers a SquarePraiseContract.View2 and an
 * AppComponent, and the constructor chains AppComponent method references into a memoized model
 * and a memoized presenter. inject passes the presenter provider to MainSquareFragmentInjector,
 * which sets the fragment's members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.SquarePraiseContract;
import com.welveno.ydx.mvp.model.MainSquareModel_Factory;
import com.welveno.ydx.mvp.presenter.MainSquarePresenter;
import com.welveno.ydx.mvp.presenter.MainSquarePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainSquareFragment;
import com.welveno.ydx.mvp.ui.fragment.MainSquareFragmentInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainSquareComponent implements MainSquareFragmentComponent {
  // Final and set once. DoubleCheck guarantees that all gets on one component return the same
  // presenter.
  private final Provider<MainSquarePresenter> presenterProvider;

  private DaggerMainSquareComponent(AppComponent appComponent, SquarePraiseContract.View2 view) {
    // The method references call the AppComponent lazily and pass its values through without a
    // null check. The model is then cached for the component's lifetime.
    Provider modelProvider = DoubleCheck.provider(MainSquareModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // A raw-typed wrapper around the builder's view. Each get returns that same object.
    Provider viewProvider = InstanceFactory.create(view);
    this.presenterProvider = DoubleCheck.provider(MainSquarePresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static MainSquareFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainSquareFragment fragment) {
    // A new injector is made per call. Because it reads the memoized provider, repeated injects
    // all receive one presenter.
    MainSquareFragmentInjector.create(presenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements MainSquareFragmentComponent.Builder {
    private AppComponent appComponent;

    private SquarePraiseContract.View2 view;

    @Override
    public Builder view(SquarePraiseContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainSquareFragmentComponent build() {
      // Throws IllegalStateException when a setter was skipped. With neither set, View2 is the
      // type named.
      Preconditions.checkBuilderRequirement(view, SquarePraiseContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainSquareComponent(appComponent, view);
    }
  }
}
