/*
 * Declares the activity-scoped injection graph for an OrderRefundActivity: the builder takes the
 * refund-apply view and the shared AppComponent, and OrderRefundModule bindings combine them into
 * the activity's dependencies.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.di.module.OrderRefundModule;
import com.welveno.ydx.mvp.ui.activity.OrderRefundActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderRefundModule.class, dependencies = AppComponent.class)
public interface OrderRefundComponent {
    /**
     * Populates the activity's injectable members from this graph.
     */
    void inject(OrderRefundActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph so bindings in OrderRefundModule can depend on
         * it.
         */
        @BindsInstance
        Builder view(RefundApplyContract.RefundApplyView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called, since neither is marked nullable.
         */
        OrderRefundComponent build();
    }
}
