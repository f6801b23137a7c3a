/*
 * Declares an activity-scoped Dagger component that injects OrderDetailActivity using
 * OrderDetailModule and objects exposed by AppComponent; its Builder method named module binds an
 * OrderDetailContract.OrderDetailView instance into the graph, and build() requires both that view
 * and the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.OrderDetailModule;
import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder module(OrderDetailContract.OrderDetailView view);

        OrderDetailComponent build();
    }


}
