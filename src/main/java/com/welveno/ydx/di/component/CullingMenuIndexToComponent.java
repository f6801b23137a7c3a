package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.di.module.CullingMenuIndexToModule;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;
import com.jess.arms.b.a.a_2;

/**
 * Like the other fragment components, this one carries com.jess.arms.b.c.b_2. setAppComponent
 * takes the a_2 type listed under dependencies.
 */
@c.d_2(dependencies = a_2.class, modules = CullingMenuIndexToModule.class)
@com.jess.arms.b.c.b_2
public interface CullingMenuIndexToComponent {

    void inject(CullingMenuIndexToFragment cullingMenuIndexToFragment);

    @c.d_2.a_2
    interface Builder{
        CullingMenuIndexToComponent.Builder setAppComponent(a_2 appComponent);
        @c.b_2
        CullingMenuIndexToComponent.Builder setView(MenuBannerContract.MenuBannerView view);
        CullingMenuIndexToComponent build();
    }

}
