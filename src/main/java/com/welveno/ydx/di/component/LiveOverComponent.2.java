package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.di.module.PlayViewOverModule;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Unscoped graph for LiveOverActivity that depends on AppComponent.
 */
@Component(modules = PlayViewOverModule.class, dependencies = AppComponent.class)
public interface LiveOverComponent {
    void inject(LiveOverActivity homeActivity);

    @Component.Builder
    interface Builder {
        /**
         * Required; build fails if it is left unset.
         */
        LiveOverComponent.Builder setAppComponent(AppComponent appComponent);

        /**
         * The given EndLiveView becomes the view binding.
         */
        @BindsInstance
        LiveOverComponent.Builder setView(EndLiveContract.EndLiveView view);

        LiveOverComponent build();
    }
}
