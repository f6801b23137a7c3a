package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.OverApplyModule;
import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.mvp.ui.fragment.OverApplyFragment;

/**
 * 已申请退款
 */
@com.jess.arms.b.c.b_2
@c.d_2(modules = {OverApplyModule.class},dependencies = {com.jess.arms.b.a.a_2.class})
public interface OverApplyComponent {
    // Puts the refund list dependencies into the applied-refund fragment.
    void inject(OverApplyFragment fragment);

    @c.d_2.a_2
    public interface OverApplyComponentBuilder {

        /**
         * Binds the refund list view the fragment hands in.
         */
        @c.b_2
        OverApplyComponentBuilder view(RefundOrderListContract.RefundOrderListView view);
        OverApplyComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        OverApplyComponent build();
    }
}
