package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.di.module.PlayViewOverModule;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Like the other activity components, this one carries com.jess.arms.di.scope.ActivityScope, and setAppComponent
 * takes the type listed under dependencies.
 */
@dagger.Component(dependencies = AppComponent.class, modules = PlayViewOverModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface LiveOverComponent {
    void inject(LiveOverActivity activity);

    @dagger.Component.Builder
    interface Builder {
        LiveOverComponent.Builder setAppComponent(AppComponent appComponent);

        @dagger.BindsInstance
        LiveOverComponent.Builder setView(EndLiveContract.EndLiveView endLiveContract);

        LiveOverComponent build();
    }

}
