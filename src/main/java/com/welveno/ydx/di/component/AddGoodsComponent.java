package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.AddGoodsModule;
import com.welveno.ydx.contract.GenericContract;
import com.welveno.ydx.mvp.ui.activity.AddGoodsActivity;

@com.jess.arms.b.c.a_2
@c.d_2(modules = {AddGoodsModule.class}, dependencies = {com.jess.arms.b.a.a_2.class})
public interface AddGoodsComponent {
    // Puts the generic view dependencies into the add-goods activity.
    void inject(AddGoodsActivity activity);

    @c.d_2.a_2
    interface AddGoodsComponentBuilder{
        /**
         * Binds the generic view the activity hands in.
         */
        @c.b_2
        AddGoodsComponentBuilder view(GenericContract.GenericView view);

        AddGoodsComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        AddGoodsComponent build();
    }
}
