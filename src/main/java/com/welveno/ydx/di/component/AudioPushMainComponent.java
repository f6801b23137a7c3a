/*
 * Declares the activity-scoped Dagger component that injects AudioPushMainActivity, using
 * AudioPushMainModule bindings and the shared AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.AnchorLiveContract;
import com.welveno.ydx.di.module.AudioPushMainModule;
import com.welveno.ydx.mvp.ui.activity.AudioPushMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AudioPushMainModule.class, dependencies = AppComponent.class)
public interface AudioPushMainComponent {
    void inject(AudioPushMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given AnchorLiveView instance straight into the graph, so module bindings can
         * use it; build() fails if it or appComponent was never set.
         */
        @BindsInstance
        AudioPushMainComponent.Builder module(AnchorLiveContract.AnchorLiveView module);

        AudioPushMainComponent.Builder appComponent(AppComponent appComponent);

        AudioPushMainComponent build();
    }
}
