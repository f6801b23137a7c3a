/*
 * Dagger component interface for BOrderDetailActivity, depending on AppComponent and taking an
 * OrderDetailContract2.OrderDetailView as a bound instance.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.OrderDetailContract2;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;

/**
 * 商家订单详情
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface BOrderDetailComponent {
    void inject(BOrderDetailActivity activity);

    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(OrderDetailContract2.OrderDetailView view);

        /**
         * Both this and view must be set before build, or Dagger's requirement check fails.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BOrderDetailComponent build();
    }
}
