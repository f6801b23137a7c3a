/*
 * Declares a Dagger component that takes an AppComponent and an ArchivesContract.ArchivesView, and
 * uses them with GrowthStudentArchivesChildModule to fill GrowthStudentArchivesChildFragment's
 * injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.di.module.GrowthStudentArchivesChildModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other fragment components, this one carries com.jess.arms.di.scope.FragmentScope, while activity
 * components carry com.jess.arms.di.scope.ActivityScope.
 */
@dagger.Component(dependencies = AppComponent.class, modules = GrowthStudentArchivesChildModule.class)
@com.jess.arms.di.scope.FragmentScope
public interface GrowthStudentArchivesChildComponent {

    /**
     * Sets the fragment's injectable fields from this component's graph, using bindings scoped to
     * this component instance.
     */
    void inject(GrowthStudentArchivesChildFragment fragment);

    @dagger.Component.Builder
    interface Builder{
        /**
         * Supplies the component dependency whose exposed objects become available to
         * GrowthStudentArchivesChildModule bindings.
         */
        GrowthStudentArchivesChildComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * Only setView carries dagger.BindsInstance.
         */
        @dagger.BindsInstance
        GrowthStudentArchivesChildComponent.Builder setView(ArchivesContract.ArchivesView view);
        /**
         * Requires both the AppComponent and the view to be set first, because neither has a
         * default.
         */
        GrowthStudentArchivesChildComponent build();
    }

}
