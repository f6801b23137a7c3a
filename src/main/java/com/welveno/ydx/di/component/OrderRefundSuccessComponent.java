/*
 * Dagger graph for one OrderRefundSuccessFailActivity, scoped to that activity, taking app-wide
 * objects from AppComponent; OrderRefundSuccessModule adds bindings and the builder supplies the
 * RefundProgressContract view.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundProgressContract;
import com.welveno.ydx.di.module.OrderRefundSuccessModule;
import com.welveno.ydx.mvp.ui.activity.OrderRefundSuccessFailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderRefundSuccessModule.class, dependencies = AppComponent.class)
public interface OrderRefundSuccessComponent {
    void inject(OrderRefundSuccessFailActivity activity);

    /**
     * Dagger's generated build() throws if either the view or appComponent has not been set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RefundProgressContract.RefundProgressView view);

        Builder appComponent(AppComponent appComponent);

        OrderRefundSuccessComponent build();
    }
}
