/*
 * Declares a Dagger component that takes an AppComponent and a ReservedContract.ReservedView
 * through its builder, and uses them with AddressSettingDetailModule to fill
 * AddressSettingDetailActivity's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContract;
import com.welveno.ydx.di.module.AddressSettingDetailModule;
import com.welveno.ydx.mvp.ui.activity.AddressSettingDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other activity components, this one carries com.jess.arms.di.scope.ActivityScope, and setAppComponent
 * takes the type listed under dependencies.
 */
@dagger.Component(dependencies = AppComponent.class, modules = AddressSettingDetailModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface AddressSettingDetailComponent {
    /**
     * Sets the activity's injectable fields from this component's graph, so it runs on an instance
     * that has already been created.
     */
    void inject(AddressSettingDetailActivity activity);

    @dagger.Component.Builder
    interface Builder {
        AddressSettingDetailComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * BindsInstance makes the passed view itself injectable as ReservedContract.ReservedView,
         * so the module does not have to provide it.
         */
        @dagger.BindsInstance
        AddressSettingDetailComponent.Builder setView(ReservedContract.ReservedView view);
        AddressSettingDetailComponent build();
    }
}
