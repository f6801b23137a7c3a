/*
 * Declares the fragment-scoped dagger component that injects MainCullingFragment, using
 * CullingModule bindings plus AppComponent. The builder binds the supplied CullingView instance
 * and requires the AppComponent before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.CullingModule;
import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.ui.fragment.MainCullingFragment;

/**
 * 主页选品中心
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {CullingModule.class},dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface MainCullingComponent {
    void inject(MainCullingFragment fragment);
    @dagger.Component.Builder
    interface MainCullingComponentBuilder{
        @dagger.BindsInstance
        MainCullingComponentBuilder view(CullingContract.CullingView view);

        MainCullingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MainCullingComponent build();
    }
}
