/*
 * Declares the injector for ArtFollowFragment, built from ArtFollowModule and the AppComponent's
 * exposed objects, with fragment scope.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveBroadcastContract;
import com.welveno.ydx.di.module.ArtFollowModule;
import com.welveno.ydx.mvp.ui.fragment.ArtFollowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>@Component注解这是个注射器
 */
@FragmentScope
@Component(modules = ArtFollowModule.class, dependencies = AppComponent.class)
public interface ArtFollowComponent {
    void inject(ArtFollowFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the supplied live-broadcast view into the graph; both this and appComponent must
         * be set before build().
         */
        @BindsInstance
        ArtFollowComponent.Builder view(LiveBroadcastContract.LiveBroadcastView view);
        ArtFollowComponent.Builder appComponent(AppComponent appComponent);
        ArtFollowComponent build();
    }

}
