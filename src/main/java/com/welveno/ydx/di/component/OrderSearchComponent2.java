package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.di.module.OrderSearchModule;
import com.welveno.ydx.mvp.ui.activity.OrderSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 使用 Dagger2 来将 {@link OrderSearchModule} 中提供的一些实例,注入到 {@link OrderSearchActivity} 中
 *
 */

@Component(dependencies = AppComponent.class, modules = OrderSearchModule.class)
@ActivityScope
public interface OrderSearchComponent2 {
    void inject(OrderSearchActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * 将 {@link RefundOrderContract.RefundOrderView} 提供给构建器，和 Component 绑定在一起
         * {@code @BindsInstance} 将 {@link RefundOrderContract.RefundOrderView} 在 Dagger 的容器中与构建出的 Component 绑定在一起
         */
        @BindsInstance
        Builder module(RefundOrderContract.RefundOrderView module);

        /**
         * Both appComponent and the RefundOrderView must be set before build(), or construction
         * fails.
         */
        OrderSearchComponent2 build();
    }
}
