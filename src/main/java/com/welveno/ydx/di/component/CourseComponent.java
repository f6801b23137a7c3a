/*
 * Fragment-scoped Dagger component for CourseFragment that combines bindings from CourseModule
 * with those exposed by AppComponent, plus a CourseSubscriptionContract.View2 bound at build time.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.welveno.ydx.di.module.CourseModule;
import com.welveno.ydx.mvp.ui.fragment.CourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to anything in this graph that asks for a View2.
         */
        @BindsInstance
        Builder view(CourseSubscriptionContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        CourseComponent build();
    }
}
