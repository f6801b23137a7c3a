/*
 * Fragment-scoped Dagger component for BOrderListFragmentFragment; it depends on AppComponent and
 * binds an OrderListContract.OrderListView supplied through the builder.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.OrderListContract;
import com.welveno.ydx.mvp.ui.fragment.BOrderListFragmentFragment;

/**
 * 商家订单列表
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface BOrderListFragmentComponent {
    void inject(BOrderListFragmentFragment fragment);

    // Scoped bindings live as long as the built component, so a component built per fragment gives
    // each fragment its own scoped objects.
    @dagger.Component.Builder
    interface Builder {
        @dagger.BindsInstance
        Builder view(OrderListContract.OrderListView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        BOrderListFragmentComponent build();
    }
}
