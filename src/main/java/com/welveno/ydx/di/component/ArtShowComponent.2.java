package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.di.module.ArtShowModule;
import com.welveno.ydx.mvp.ui.fragment.ArtShowFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Unscoped; each build gives a fresh graph around the shared AppComponent.
 */
@Component(dependencies = AppComponent.class, modules=ArtShowModule.class)
public interface ArtShowComponent {
    void inject(ArtShowFragment artShowFragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the LiveSessionView instance used as the presenter's view.
         */
        @BindsInstance
        ArtShowComponent.Builder artShowModule(LiveSessionContract.LiveSessionView artShowModule);

        /**
         * Required; build fails if missing.
         */
        ArtShowComponent.Builder appComponent(AppComponent appComponent);

        ArtShowComponent build();
    }
}
