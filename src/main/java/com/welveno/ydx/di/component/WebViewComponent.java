/*
 * Activity-scoped Dagger graph for WebViewActivity: AppComponent provides app-wide objects,
 * WebViewModule adds bindings, and the builder supplies the PayAddressContract.View2 view.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.di.module.WebViewModule;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    /**
     * Dagger's generated build() throws unless both the view and appComponent were set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        WebViewComponent.Builder view(PayAddressContract.View2 view);

        WebViewComponent.Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
