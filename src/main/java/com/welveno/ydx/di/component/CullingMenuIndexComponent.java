package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.CullingMenuIndexModule;
import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexFragment;

@com.jess.arms.b.c.b_2
@c.d_2(modules = {CullingMenuIndexModule.class},dependencies = {com.jess.arms.b.a.a_2.class})
public interface CullingMenuIndexComponent {
    // Puts the culling-version view dependencies into the menu index fragment.
    void inject(CullingMenuIndexFragment fragment);
    @c.d_2.a_2
    public interface CullingMenuIndexComponentBuilder {
        /**
         * Binds the culling-version view the fragment hands in.
         */
        @c.b_2
        CullingMenuIndexComponentBuilder view(CullingVersionContract.CullingVersionView view);

        CullingMenuIndexComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        CullingMenuIndexComponent build();
    }
}
