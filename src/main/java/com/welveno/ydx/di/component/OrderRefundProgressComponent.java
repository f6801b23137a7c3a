/*
 * Dagger graph for one OrderRefundProgressActivity, scoped to that activity, taking app-wide
 * objects from AppComponent; OrderRefundProgressModule adds bindings and the builder supplies the
 * RefundDetailContract view.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.di.module.OrderRefundProgressModule;
import com.welveno.ydx.mvp.ui.activity.OrderRefundProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderRefundProgressModule.class, dependencies = AppComponent.class)
public interface OrderRefundProgressComponent {
    void inject(OrderRefundProgressActivity activity);

    /**
     * Dagger's generated build() throws unless both view and appComponent were set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RefundDetailContract.RefundDetailView view);

        Builder appComponent(AppComponent appComponent);

        OrderRefundProgressComponent build();
    }
}
