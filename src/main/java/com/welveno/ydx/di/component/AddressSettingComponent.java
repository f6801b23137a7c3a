package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.di.module.AddressSettingModule;
import com.welveno.ydx.mvp.ui.activity.AddressSettingActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other activity components, this one carries com.jess.arms.di.scope.ActivityScope, and its module and
 * view come from the address setting pair.
 */
@dagger.Component(dependencies = AppComponent.class, modules = AddressSettingModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface AddressSettingComponent {
    void inject(AddressSettingActivity activity);

    @dagger.Component.Builder
    interface Builder {
        AddressSettingComponent.Builder setAppComponent(AppComponent appComponent);
        @dagger.BindsInstance
        AddressSettingComponent.Builder setView(BlankContract.BlankView blankContractView);
        AddressSettingComponent build();
    }
}
