/*
 * Declares an activity-scoped Dagger component that injects LivePlayMainActivity, drawing shared
 * objects from AppComponent and further bindings from LivePlayMainActivityModule.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveDetailContract;
import com.welveno.ydx.di.module.LivePlayMainActivityModule;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivePlayMainActivityModule.class,dependencies = AppComponent.class)
public interface LivePlayMainComponent {
    void inject(LivePlayMainActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given LiveDetailView into the graph; build fails if this method or
         * appComponent was never called, and a null argument is rejected.
         */
        @BindsInstance
        Builder livePlayMainModule(LiveDetailContract.LiveDetailView view);

        LivePlayMainComponent build();
    }
}
