/*
 * Fragment-scoped component that injects ArtLifeFragment from ArtLifeModule, the bindings exposed
 * by AppComponent, and the fragment's LiveAudienceView.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveAudienceContract;
import com.welveno.ydx.di.module.ArtLifeModule;
import com.welveno.ydx.mvp.ui.fragment.ArtLifeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArtLifeModule.class, dependencies = AppComponent.class)
public interface ArtLifeComponent {
    void inject(ArtLifeFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the view instance, and build() throws IllegalStateException if this call or
         * appComponent was skipped.
         */
        @BindsInstance
        Builder module(LiveAudienceContract.LiveAudienceView view);

        ArtLifeComponent build();
    }
}
