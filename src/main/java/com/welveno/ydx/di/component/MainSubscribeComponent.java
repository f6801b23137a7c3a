/*
 * Declares a fragment-scoped Dagger component that injects MainSubscribeFragment using BookModule
 * and the bindings the AppComponent exposes.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.BookModule;
import com.welveno.ydx.contract.ReservedContractH;
import com.welveno.ydx.mvp.ui.fragment.MainSubscribeFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
  modules = BookModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MainSubscribeComponent {
    void inject(MainSubscribeFragment homeFragment);

    @Component.Builder
    interface MainSubscribeComponentBuilder {
        MainSubscribeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * Binds the ReservedContractHView instance into the graph. It and appComponent must both
         * be set, or build() fails.
         */
        @BindsInstance
        MainSubscribeComponentBuilder view(ReservedContractH.ReservedContractHView view);

        MainSubscribeComponent build();
    }
}
