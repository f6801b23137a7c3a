/*
 * Declares a fragment-scoped Dagger component that takes an AppComponent and a
 * MenuCourseContract.MenuCourseView, and combines them with CullingMenuIndexToChildrenModule to
 * fill CullingMenuIndexToChildrenFragment's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.di.module.CullingMenuIndexToChildrenModule;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToChildrenFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other fragment components, this one carries com.jess.arms.di.scope.FragmentScope. setAppComponent
 * takes the same AppComponent type that dependencies names.
 */
@dagger.Component(dependencies = AppComponent.class, modules = CullingMenuIndexToChildrenModule.class)
@com.jess.arms.di.scope.FragmentScope
public interface CullingMenuIndexToChildrenComponent {

    /**
     * Sets the given fragment's injectable fields from this component's graph.
     */
    void inject(CullingMenuIndexToChildrenFragment cullingMenuIndexToChildrenFragment);

    @dagger.Component.Builder
    interface Builder{
        CullingMenuIndexToChildrenComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * BindsInstance puts the passed view into the graph, where it is injectable as
         * MenuCourseContract.MenuCourseView.
         */
        @dagger.BindsInstance
        CullingMenuIndexToChildrenComponent.Builder setView(MenuCourseContract.MenuCourseView view);
        /**
         * Both setters must have been called before this, because the dependency and the bound
         * view have no defaults.
         */
        CullingMenuIndexToChildrenComponent build();
    }

}
