/*
 * Declares the fragment-scoped dagger component that injects OverApplyFragment, using
 * OverApplyModule and AppComponent. Its builder binds the given RefundOrderListView instance into
 * the graph and needs the AppComponent before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.OverApplyModule;
import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.mvp.ui.fragment.OverApplyFragment;

/**
 * 已申请退款
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {OverApplyModule.class},dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface OverApplyComponent {
    void inject(OverApplyFragment fragment);

    @dagger.Component.Builder
    public interface OverApplyComponentBuilder {

        @dagger.BindsInstance
        OverApplyComponentBuilder view(RefundOrderListContract.RefundOrderListView view);
        OverApplyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        OverApplyComponent build();
    }
}
