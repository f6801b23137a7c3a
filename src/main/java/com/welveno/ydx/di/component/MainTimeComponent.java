/*
 * Fragment-scoped Dagger component for MainTimeFragment that declares no modules. The builder's
 * setModule binds a TimeExemptionView instance, and setAppComponent supplies the dependency;
 * build() needs both.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.TimeExemptionContract;
import com.welveno.ydx.mvp.ui.fragment.MainTimeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 限免专区
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface MainTimeComponent {
    /**
     * Fills MainTimeFragment's injected members from this graph.
     */
    void inject(MainTimeFragment fragment);

    @Component.Builder
    interface Builder {
        MainTimeComponent.Builder setAppComponent(AppComponent appComponent);

        @BindsInstance
        MainTimeComponent.Builder setModule(TimeExemptionContract.TimeExemptionView view);

        MainTimeComponent build();
    }
}
