/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and ArtShowModule, and
 * fills in an ArtShowFragment's dependencies through inject.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.di.module.ArtShowModule;
import com.welveno.ydx.mvp.ui.fragment.ArtShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArtShowModule.class, dependencies = AppComponent.class)
public interface ArtShowComponent {
    void inject(ArtShowFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * BindsInstance puts this LiveSessionView straight into the graph, so bindings in this
         * component can request it without a module instance.
         */
        @BindsInstance
        Builder artShowModule(LiveSessionContract.LiveSessionView view);

        ArtShowComponent build();
    }
}
