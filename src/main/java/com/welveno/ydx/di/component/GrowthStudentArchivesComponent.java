/*
 * Declares a Dagger component that takes an AppComponent and a
 * ReservedContractA.ReservedContractAView, and uses them with GrowthStudentArchivesModule to fill
 * GrowthStudentArchivesFragment's injectable members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractA;
import com.welveno.ydx.di.module.GrowthStudentArchivesModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other fragment components, this one carries com.jess.arms.di.scope.FragmentScope, while activity
 * components use com.jess.arms.di.scope.ActivityScope.
 */
@dagger.Component(dependencies = AppComponent.class, modules = GrowthStudentArchivesModule.class)
@com.jess.arms.di.scope.FragmentScope
public interface GrowthStudentArchivesComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph, reusing bindings scoped
     * to this component instance.
     */
    void inject(GrowthStudentArchivesFragment fragment);

    @dagger.Component.Builder
    interface Builder{
        /**
         * Supplies the dependency component whose exposed objects GrowthStudentArchivesModule
         * bindings can use.
         */
        GrowthStudentArchivesComponent.Builder setAppComponent(AppComponent appComponent);
        /**
         * Only setView carries dagger.BindsInstance.
         */
        @dagger.BindsInstance
        GrowthStudentArchivesComponent.Builder setView(ReservedContractA.ReservedContractAView view);
        /**
         * Requires both the AppComponent and the view to be set first, because neither has a
         * default.
         */
        GrowthStudentArchivesComponent build();
    }

}
