/*
 * Declares the fragment-scoped dagger component that injects CullingMenuIndexFragment, drawing on
 * CullingMenuIndexModule and AppComponent. Its builder binds the CullingVersionView instance
 * directly and needs the AppComponent before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.CullingMenuIndexModule;
import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {CullingMenuIndexModule.class},dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface CullingMenuIndexComponent {
    void inject(CullingMenuIndexFragment fragment);
    @dagger.Component.Builder
    public interface CullingMenuIndexComponentBuilder {
        /**
         * BindsInstance puts this exact view object into the graph, so any binding that needs
         * CullingVersionView receives it.
         */
        @dagger.BindsInstance
        CullingMenuIndexComponentBuilder view(CullingVersionContract.CullingVersionView view);

        CullingMenuIndexComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        CullingMenuIndexComponent build();
    }
}
