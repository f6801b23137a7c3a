package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.CullingModule;
import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.ui.fragment.MainCullingFragment;

/**
 * 主页选品中心
 */
@com.jess.arms.b.c.b_2
@c.d_2(modules = {CullingModule.class},dependencies = {com.jess.arms.b.a.a_2.class})
public interface MainCullingComponent {
    // Puts the culling view dependencies into the main culling fragment.
    void inject(MainCullingFragment fragment);
    @c.d_2.a_2
    interface MainCullingComponentBuilder{
        /**
         * Binds the view instance itself into the graph.
         */
        @c.b_2
        MainCullingComponentBuilder view(CullingContract.CullingView view);

        MainCullingComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        MainCullingComponent build();
    }
}
