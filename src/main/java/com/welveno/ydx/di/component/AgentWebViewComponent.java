/*
 * Dagger component that injects AgentWebViewActivity using CullingMoreTypeModule, the bindings
 * exposed by AppComponent, and the page's PayContract.PayView.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.di.module.CullingMoreTypeModule;
import com.welveno.ydx.mvp.ui.activity.AgentWebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings scoped with ActivityScope last as long as this component instance.
 */
@ActivityScope
@Component(modules = CullingMoreTypeModule.class, dependencies = AppComponent.class)
public interface AgentWebViewComponent {
    void inject(AgentWebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as PayContract.PayView, and build() throws
         * IllegalStateException if it was never set.
         */
        @BindsInstance
        AgentWebViewComponent.Builder view(PayContract.PayView view);

        AgentWebViewComponent.Builder appComponent(AppComponent appComponent);

        AgentWebViewComponent build();
    }
}
