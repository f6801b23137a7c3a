/*
 * Declares a fragment-scoped Dagger component that takes an AppComponent and a
 * MenuBannerContract.MenuBannerView, and uses them with CullingMenuIndexToModule to fill
 * CullingMenuIndexToFragment's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.di.module.CullingMenuIndexToModule;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other fragment components, this one carries com.jess.arms.di.scope.FragmentScope. setAppComponent
 * takes the AppComponent type listed under dependencies.
 */
@dagger.Component(dependencies = AppComponent.class, modules = CullingMenuIndexToModule.class)
@com.jess.arms.di.scope.FragmentScope
public interface CullingMenuIndexToComponent {

    /**
     * Fills the given fragment's injectable fields from this component's graph.
     */
    void inject(CullingMenuIndexToFragment cullingMenuIndexToFragment);

    @dagger.Component.Builder
    interface Builder{
        CullingMenuIndexToComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * BindsInstance makes the passed object injectable as MenuBannerContract.MenuBannerView
         * inside this component.
         */
        @dagger.BindsInstance
        CullingMenuIndexToComponent.Builder setView(MenuBannerContract.MenuBannerView view);
        /**
         * Needs both setters called first, because neither value has a default.
         */
        CullingMenuIndexToComponent build();
    }

}
