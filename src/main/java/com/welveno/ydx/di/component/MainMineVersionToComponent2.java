/*
 * Declares a fragment-scoped Dagger component that injects MainMineVersionToFragment from
 * MainMineVersionToModule and the AppComponent's bindings.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.MainMineVersionToModule;
import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.ui.fragment.MainMineVersionToFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
  modules = MainMineVersionToModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface MainMineVersionToComponent2 {

    void inject(MainMineVersionToFragment fragment);

    @Component.Builder
    interface MainMineVersionToComponentBuilder {
        MainMineVersionToComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        @BindsInstance
        MainMineVersionToComponentBuilder view(MineInfoContract.View2 view);

        MainMineVersionToComponent2 build();
    }
}
