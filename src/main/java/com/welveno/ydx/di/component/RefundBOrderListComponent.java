/*
 * Declares an activity-scoped Dagger component that takes an AppComponent and a
 * ReservedContractB.ReservedContractBView, and uses them with RefundBOrderListModule to fill
 * RefundBOrderListActivity's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractB;
import com.welveno.ydx.di.module.RefundBOrderListModule;
import com.welveno.ydx.mvp.ui.activity.RefundBOrderListActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other activity components, this one carries com.jess.arms.di.scope.ActivityScope, and setAppComponent
 * takes the type named under dependencies.
 */
@dagger.Component(dependencies = AppComponent.class, modules = RefundBOrderListModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface RefundBOrderListComponent {
    /**
     * Sets the activity's injectable fields from this component's graph.
     */
    void inject(RefundBOrderListActivity refundBOrderListActivity);

    @dagger.Component.Builder
    interface Builder{
        RefundBOrderListComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * BindsInstance makes the passed view injectable as
         * ReservedContractB.ReservedContractBView inside this component.
         */
        @dagger.BindsInstance
        RefundBOrderListComponent.Builder setView(ReservedContractB.ReservedContractBView view);
        /**
         * Both setters must have been called first, because neither value has a default.
         */
        RefundBOrderListComponent build();
    }
}
