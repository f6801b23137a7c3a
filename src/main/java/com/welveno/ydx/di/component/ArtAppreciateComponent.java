/*
 * Fragment-scoped Dagger component that fills ArtAppreciateFragment from ArtAppreciateModule, the
 * bindings exposed by AppComponent, and the fragment's LiveHomeView.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveHomeContract;
import com.welveno.ydx.di.module.ArtAppreciateModule;
import com.welveno.ydx.mvp.ui.fragment.ArtAppreciateFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArtAppreciateModule.class, dependencies = AppComponent.class)
public interface ArtAppreciateComponent {
    void inject(ArtAppreciateFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Despite its name, this method binds the view instance, and build() throws
         * IllegalStateException if it is missing.
         */
        @BindsInstance
        Builder module(LiveHomeContract.LiveHomeView view);

        ArtAppreciateComponent build();
    }
}
