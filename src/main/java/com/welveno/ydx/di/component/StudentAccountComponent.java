/*
 * Activity-scoped Dagger graph for StudentAccountActivity with no modules of its own; its objects
 * come from AppComponent, the bound ReservedContractDView, or classes Dagger can construct.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractD;
import com.welveno.ydx.mvp.ui.activity.StudentAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface StudentAccountComponent {
    void inject(StudentAccountActivity activity);

    /**
     * module() binds a view instance, and build() throws unless it and appComponent were set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        StudentAccountComponent.Builder module(ReservedContractD.ReservedContractDView view);

        StudentAccountComponent.Builder appComponent(AppComponent appComponent);

        StudentAccountComponent build();
    }
}
