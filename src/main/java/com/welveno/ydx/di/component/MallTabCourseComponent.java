/*
 * Dagger component at fragment scope for MallTabCourseFragment. Its builder binds a
 * MallCourseContract.MallCourseView instance and an AppComponent, so MallTabCourseModule's
 * bindings can use that view and the app-wide services when inject fills the fragment's members.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.di.module.MallTabCourseModule;
import com.welveno.ydx.mvp.ui.fragment.MallTabCourseFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MallTabCourseModule.class)
public interface MallTabCourseComponent {
    void inject(MallTabCourseFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder module(MallCourseContract.MallCourseView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MallTabCourseComponent build();
    }
}
