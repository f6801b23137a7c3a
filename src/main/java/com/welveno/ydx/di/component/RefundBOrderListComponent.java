package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractB;
import com.welveno.ydx.di.module.RefundBOrderListModule;
import com.welveno.ydx.mvp.ui.activity.RefundBOrderListActivity;
import com.jess.arms.b.a.a_2;

/**
 * Like the other activity components, this one carries com.jess.arms.b.c.a_2, and setAppComponent
 * takes the type named under dependencies.
 */
@c.d_2(dependencies = a_2.class, modules = RefundBOrderListModule.class)
@com.jess.arms.b.c.a_2
public interface RefundBOrderListComponent {
    void inject(RefundBOrderListActivity refundBOrderListActivity);

    @c.d_2.a_2
    interface Builder{
        RefundBOrderListComponent.Builder setAppComponent(a_2 appComponent);
        @c.b_2
        RefundBOrderListComponent.Builder setView(ReservedContractB.ReservedContractBView view);
        RefundBOrderListComponent build();
    }
}
