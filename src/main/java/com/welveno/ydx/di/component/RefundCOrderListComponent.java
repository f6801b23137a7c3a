/*
 * Dagger graph for one RefundCOrderListActivity, scoped to that activity, taking app-wide objects
 * from AppComponent; RefundCOrderListModule adds bindings and the builder supplies the
 * RefundOrderListContract2 view.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RefundOrderListContract2;
import com.welveno.ydx.di.module.RefundCOrderListModule;
import com.welveno.ydx.mvp.ui.activity.RefundCOrderListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RefundCOrderListModule.class, dependencies = AppComponent.class)
public interface RefundCOrderListComponent {
    void inject(RefundCOrderListActivity activity);

    /**
     * Dagger's generated build() throws unless both view and appComponent were set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RefundOrderListContract2.RefundOrderListView view);

        Builder appComponent(AppComponent appComponent);

        RefundCOrderListComponent build();
    }
}
