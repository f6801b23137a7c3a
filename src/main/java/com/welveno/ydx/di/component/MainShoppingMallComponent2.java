/*
 * Declares an activity-scoped Dagger component, built from AppComponent and
 * MainShoppingMallModule, that injects a MainShoppingMallFragment.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.di.module.MainShoppingMallModule;
import com.welveno.ydx.mvp.ui.fragment.MainShoppingMallFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainShoppingMallModule.class)
public interface MainShoppingMallComponent2 {

    void inject(MainShoppingMallFragment fragment);
    @Component.Builder
    interface MainShoppingMallBuilder {
        @BindsInstance
        MainShoppingMallBuilder view(MallConcernContract.View2 view);

        MainShoppingMallBuilder appComponent(AppComponent appComponent);

        MainShoppingMallComponent2 build();
    }
}
