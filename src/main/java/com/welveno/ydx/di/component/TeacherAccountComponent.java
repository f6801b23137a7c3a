/*
 * Declares an activity-scoped Dagger component over AppComponent and TeacherAccountModule whose
 * inject fills in TeacherAccountActivity's dependencies.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractF;
import com.welveno.ydx.di.module.TeacherAccountModule;
import com.welveno.ydx.mvp.ui.activity.TeacherAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TeacherAccountModule.class,dependencies = AppComponent.class)
public interface TeacherAccountComponent {
    void inject(TeacherAccountActivity activity);

    @Component.Builder
    interface Builder{
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the ReservedContractFView given here as an instance in the graph; build fails
         * unless both this and appComponent were supplied, and a null argument is rejected.
         */
        @BindsInstance
        Builder teacherAccountModule(ReservedContractF.ReservedContractFView view);

        TeacherAccountComponent build();

    }
}
