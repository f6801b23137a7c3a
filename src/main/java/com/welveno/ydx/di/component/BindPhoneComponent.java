/*
 * Declares the activity-scoped component that injects BindPhoneActivity, drawing on WXLoginModule
 * and the shared AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.di.module.WXLoginModule;
import com.welveno.ydx.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WXLoginModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the BindingMobileView instance directly into the graph for module bindings;
         * build() requires both it and appComponent.
         */
        @BindsInstance
        BindPhoneComponent.Builder view(BindingMobileContract.BindingMobileView module);

        BindPhoneComponent.Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
