package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.BookModule;
import com.welveno.ydx.contract.ReservedContractH;
import com.welveno.ydx.mvp.ui.fragment.MainSubscribeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for the subscribe fragment, combining BookModule with the app component's bindings.
 */
@com.jess.arms.b.c.b_2
@Component(
  modules = BookModule.class,
  dependencies = com.jess.arms.b.a.a_2.class
)
public interface MainSubscribeComponent {
    void inject(MainSubscribeFragment homeFragment);

    @Component.Builder
    interface MainSubscribeComponentBuilder {
        MainSubscribeComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        /**
         * Makes the supplied view injectable within this graph; set it before build().
         */
        @BindsInstance
        MainSubscribeComponentBuilder view(ReservedContractH.ReservedContractHView view);

        MainSubscribeComponent build();
    }
}
