/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses BroadcastModule,
 * and injects a MainLiveFragment.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BroadcastPageContract;
import com.welveno.ydx.di.module.BroadcastModule;
import com.welveno.ydx.mvp.ui.fragment.MainLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BroadcastModule.class)
public interface MainLiveComponent {

    void inject(MainLiveFragment fragment);
    @Component.Builder
    interface MainLiveBuilder {
        /**
         * The BroadcastPageView is bound as an instance, so the graph can supply it to anything
         * that requests that type.
         */
        @BindsInstance
        MainLiveBuilder view(BroadcastPageContract.BroadcastPageView view);

        MainLiveBuilder appComponent(AppComponent appComponent);

        MainLiveComponent build();
    }
}
