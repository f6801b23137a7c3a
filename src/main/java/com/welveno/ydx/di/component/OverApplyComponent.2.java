package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.di.module.OverApplyModule;
import com.welveno.ydx.mvp.ui.fragment.OverApplyFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * There is no scope annotation here, so each component built is independent and shares only what
 * the AppComponent hands out.
 */
@Component(modules = OverApplyModule.class, dependencies = AppComponent.class)
public interface OverApplyComponent {
    void inject(OverApplyFragment homeFragment);

    @Component.Builder
    interface OverApplyComponentBuilder {
        OverApplyComponent.OverApplyComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Binds the given object as the view that the presenter receives.
         */
        @BindsInstance
        OverApplyComponent.OverApplyComponentBuilder view(RefundOrderListContract.RefundOrderListView view);

        OverApplyComponent build();
    }
}
