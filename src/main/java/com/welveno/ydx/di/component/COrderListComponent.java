/*
 * Dagger component at fragment scope for COrderListFragment. The builder binds an
 * OrderListContract2.View2 instance and takes an AppComponent dependency. inject then fills the
 * fragment's injectable members from COrderListModule and the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.di.module.COrderListModule;
import com.welveno.ydx.mvp.ui.fragment.COrderListFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = COrderListModule.class)
public interface COrderListComponent {
    void inject(COrderListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderListContract2.View2 view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        COrderListComponent build();
    }
}
