package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.GoodsControlModule;
import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.ui.activity.GoodsControlActivity;

@com.jess.arms.b.c.a_2
@c.d_2(modules = {GoodsControlModule.class}, dependencies = {com.jess.arms.b.a.a_2.class})
public interface GoodsControlComponent {
    // Puts the goods view dependencies into the goods control activity.
    void inject(GoodsControlActivity activity);
    @c.d_2.a_2
    interface GoodsControlComponentBuilder{
        /**
         * The view must be set before build.
         */
        @c.b_2
        GoodsControlComponentBuilder view(GoodsContract.GoodsView view);

        GoodsControlComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        GoodsControlComponent build();
    }

}
