package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.di.module.CullingMenuIndexToChildrenModule;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToChildrenFragment;
import com.jess.arms.b.a.a_2;

/**
 * Like the other fragment components, this one carries com.jess.arms.b.c.b_2. setAppComponent
 * takes the same a_2 type that dependencies names.
 */
@c.d_2(dependencies = a_2.class, modules = CullingMenuIndexToChildrenModule.class)
@com.jess.arms.b.c.b_2
public interface CullingMenuIndexToChildrenComponent {

    void inject(CullingMenuIndexToChildrenFragment cullingMenuIndexToChildrenFragment);

    @c.d_2.a_2
    interface Builder{
        CullingMenuIndexToChildrenComponent.Builder setAppComponent(a_2 appComponent);
        @c.b_2
        CullingMenuIndexToChildrenComponent.Builder setView(MenuCourseContract.MenuCourseView view);
        CullingMenuIndexToChildrenComponent build();
    }

}
