/*
 * Declares a fragment-scoped component that injects WaitingApplyFragment using WaitingApplyModule
 * and the shared AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.di.module.WaitingApplyModule;
import com.welveno.ydx.mvp.ui.fragment.WaitingApplyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WaitingApplyModule.class, dependencies = AppComponent.class)
public interface WaitingApplyComponent {
    void inject(WaitingApplyFragment activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the RefundOrderContract2.View2 instance into the graph for module bindings;
         * build() requires both it and appComponent.
         */
        @BindsInstance
        WaitingApplyComponent.Builder module(RefundOrderContract2.View2 module);

        WaitingApplyComponent.Builder appComponent(AppComponent appComponent);

        WaitingApplyComponent build();
    }
}
