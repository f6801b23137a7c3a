/*
 * Declares the activity-scoped component that injects MainActivity from MainModule and the shared
 * AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ImSigFallbackContract;
import com.welveno.ydx.di.module.MainModule;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the ImSigFallbackView instance directly into the graph; both it and appComponent
         * must be set before build().
         */
        @BindsInstance
        MainComponent.Builder view(ImSigFallbackContract.ImSigFallbackView view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
