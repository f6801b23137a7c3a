/*
 * Fragment-scoped Dagger component for MainLiveChildrenFragment with no modules. It depends on
 * AppComponent, and its builder's module method binds a BroadcastDetailContract.View2 instance,
 * which build() requires along with the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BroadcastDetailContract;
import com.welveno.ydx.mvp.ui.fragment.MainLiveChildrenFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface MainLiveChildrenComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(MainLiveChildrenFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder module(BroadcastDetailContract.View2 view);

        MainLiveChildrenComponent build();
    }
}
