/*
 * Declares a fragment-scoped Dagger component over AppComponent and ArtStudentTestModule that
 * fills in ArtStudentTestFragment's dependencies; its builder must receive the AppComponent and a
 * TestMenuView before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.di.module.ArtStudentTestModule;
import com.welveno.ydx.mvp.ui.fragment.ArtStudentTestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArtStudentTestModule.class,dependencies = AppComponent.class)
public interface ArtStudentTestComponent {
    void inject(ArtStudentTestFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The TestMenuView given here is bound as it is, so any binding in this component that
         * asks for that type gets this exact object.
         */
        @BindsInstance
        Builder artStudentTestModule(TestMenuContract.TestMenuView view);

        ArtStudentTestComponent build();
    }
}
