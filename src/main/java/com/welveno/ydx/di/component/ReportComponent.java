/*
 * Activity-scoped Dagger graph for ReportActivity: AppComponent provides app-wide objects,
 * ReportModule adds bindings, and the builder supplies the ReportLiveContract view.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.di.module.ReportModule;
import com.welveno.ydx.mvp.ui.activity.ReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
    void inject(ReportActivity activity);

    /**
     * Dagger's generated build() throws if the view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReportLiveContract.ReportLiveView view);

        Builder appComponent(AppComponent appComponent);

        ReportComponent build();
    }
}
