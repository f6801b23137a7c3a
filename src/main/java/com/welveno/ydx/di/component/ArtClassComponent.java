/*
 * Declares the injector for ArtClassFragment, whose graph is ArtClassModule plus whatever
 * AppComponent exposes, scoped to the fragment.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveSubscribeContract;
import com.welveno.ydx.di.module.ArtClassModule;
import com.welveno.ydx.mvp.ui.fragment.ArtClassFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>@Component注解这是个注射器
 */
@FragmentScope
@Component(modules = ArtClassModule.class, dependencies = AppComponent.class)
public interface ArtClassComponent {
    void inject(ArtClassFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * The view given here becomes injectable in the graph; build() needs both the view and the
         * AppComponent.
         */
        @BindsInstance
        ArtClassComponent.Builder view(LiveSubscribeContract.LiveSubscribeView view);
        ArtClassComponent.Builder appComponent(AppComponent appComponent);
        ArtClassComponent build();
    }

}
