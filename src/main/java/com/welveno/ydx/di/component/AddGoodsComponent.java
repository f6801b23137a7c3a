/*
 * Declares the dagger component that injects AddGoodsActivity at activity scope, combining
 * AddGoodsModule bindings with objects exposed by AppComponent. Its builder needs a GenericView,
 * bound into the graph as given, plus the AppComponent before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.AddGoodsModule;
import com.welveno.ydx.contract.GenericContract;
import com.welveno.ydx.mvp.ui.activity.AddGoodsActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = {AddGoodsModule.class}, dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface AddGoodsComponent {
    void inject(AddGoodsActivity activity);

    @dagger.Component.Builder
    interface Builder{
        @dagger.BindsInstance
        Builder view(GenericContract.GenericView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AddGoodsComponent build();
    }
}
