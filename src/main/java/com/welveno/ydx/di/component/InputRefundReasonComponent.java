/*
 * Declares the activity-scoped injector for InputRefundReasonActivity, drawing on
 * InputRefundReasonModule and the objects AppComponent exposes.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.di.module.InputRefundReasonModule;
import com.welveno.ydx.mvp.ui.activity.InputRefundReasonActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>@Component注解这是个注射器
 */
@ActivityScope
@Component(modules = InputRefundReasonModule.class, dependencies = AppComponent.class)
public interface InputRefundReasonComponent {
    void inject(InputRefundReasonActivity activity);

    @Component.Builder
    public interface Builder {
        /**
         * Makes the refund-status view injectable in this graph; build() fails unless both the
         * view and the AppComponent were set.
         */
        @BindsInstance
        InputRefundReasonComponent.Builder view(RefundStatusContract.RefundStatusView view);
        InputRefundReasonComponent.Builder appComponent(AppComponent appComponent);
        InputRefundReasonComponent build();
    }

}
