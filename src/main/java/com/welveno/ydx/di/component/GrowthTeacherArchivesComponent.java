/*
 * Declares a fragment-scoped Dagger component for GrowthTeacherArchivesFragment that depends on
 * AppComponent and uses GrowthTeacherArchivesModule. Its builder binds a TeacherInfoView instance
 * into the graph, and both that view and the AppComponent must be given before build().
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.di.module.GrowthTeacherArchivesModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthTeacherArchivesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GrowthTeacherArchivesModule.class, dependencies = AppComponent.class)
public interface GrowthTeacherArchivesComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(GrowthTeacherArchivesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GrowthTeacherArchivesComponent.Builder view(TeacherInfoContract.TeacherInfoView view);

        GrowthTeacherArchivesComponent.Builder appComponent(AppComponent appComponent);

        GrowthTeacherArchivesComponent build();
    }
}
