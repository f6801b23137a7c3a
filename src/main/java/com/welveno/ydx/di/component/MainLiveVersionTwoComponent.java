/*
 * Declares a fragment-scoped Dagger component that injects MainLiveVersionTwoFragment using
 * MainLiveVersonTwoModule and the AppComponent's exposed bindings.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.MainLiveVersonTwoModule;
import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.ui.fragment.MainLiveVersionTwoFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
  modules = MainLiveVersonTwoModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MainLiveVersionTwoComponent {

    void inject(MainLiveVersionTwoFragment fragment);

    @Component.Builder
    interface MainLiveVersionTwoComponentBuilder {
        MainLiveVersionTwoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the given View2 instance directly into the graph. Both it and appComponent are
         * required before build() succeeds.
         */
        @BindsInstance
        MainLiveVersionTwoComponentBuilder view(BroadcastPageContract2.View2 view);

        MainLiveVersionTwoComponent build();
    }
}
