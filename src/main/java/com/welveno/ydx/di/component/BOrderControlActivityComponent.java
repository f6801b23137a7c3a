/*
 * Dagger component interface for BOrderControlActivity that depends on the app-wide AppComponent
 * and is built with a ReservedContractE.ReservedContractEView bound as an instance.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractE;
import com.welveno.ydx.mvp.ui.activity.BOrderControlActivity;

/**
 * 商家订单管理
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface BOrderControlActivityComponent {
    // Call only after build; it fills the activity's injectable members from this graph.
    void inject(BOrderControlActivity activity);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(ReservedContractE.ReservedContractEView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BOrderControlActivityComponent build();
    }
}
