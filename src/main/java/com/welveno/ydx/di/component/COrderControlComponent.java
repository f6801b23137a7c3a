/*
 * Dagger component at activity scope for COrderControlActivity. Its builder takes a
 * COrderControlContract.View and an AppComponent, and @BindsInstance makes that view injectable
 * into COrderControlModule's bindings. inject fills the activity's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.COrderControlContract;
import com.welveno.ydx.di.module.COrderControlModule;
import com.welveno.ydx.mvp.ui.activity.COrderControlActivity;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = COrderControlModule.class)
public interface COrderControlComponent {
    void inject(COrderControlActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder module(COrderControlContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        COrderControlComponent build();
    }
}
