/*
 * Fragment-scoped Dagger component for LiveFragment that combines AppComponent with LiveModule.
 * The builder method named module binds a LiveSubscriptionView instance rather than a module, and
 * build() needs both that view and the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.di.module.LiveModule;
import com.welveno.ydx.mvp.ui.fragment.LiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveModule.class, dependencies = AppComponent.class)
public interface LiveComponent {
    /**
     * Fills LiveFragment's injected members from this graph.
     */
    void inject(LiveFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder module(LiveSubscriptionContract.LiveSubscriptionView view);

        LiveComponent build();
    }
}
