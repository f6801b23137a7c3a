/*
 * Declares an activity-scoped Dagger component that injects LivePushMainActivity, taking shared
 * objects from AppComponent and bindings from LivePushMainModule.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.welveno.ydx.di.module.LivePushMainModule;
import com.welveno.ydx.mvp.ui.activity.LivePushMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivePushMainModule.class,dependencies = AppComponent.class)
public interface LivePushMainComponent {
    void inject(LivePushMainActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds this BroadcastAnchorView directly into the graph; build fails if it or the
         * AppComponent is missing, and a null argument is rejected.
         */
        @BindsInstance
        Builder livePushMainModule(BroadcastAnchorContract.BroadcastAnchorView view);

        LivePushMainComponent build();
    }
}
