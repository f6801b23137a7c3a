/*
 * Activity-scoped Dagger component for GuideActivity, built on AppComponent and GuideModule. The
 * builder binds a ReservedContractCView instance so the graph can supply that view, and build()
 * requires both it and the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractC;
import com.welveno.ydx.di.module.GuideModule;
import com.welveno.ydx.mvp.ui.activity.GuideActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 启动页
 */
@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {
    /**
     * Populates the activity's injected fields from this graph.
     */
    void inject(GuideActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuideComponent.Builder view(ReservedContractC.ReservedContractCView view);

        GuideComponent.Builder appComponent(AppComponent appComponent);

        GuideComponent build();
    }
}
