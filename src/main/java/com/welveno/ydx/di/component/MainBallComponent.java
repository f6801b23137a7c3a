/*
 * Declares the activity-scoped component that injects MainBallActivity from MainBallModule and the
 * shared AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.di.module.MainBallModule;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainBallModule.class, dependencies = AppComponent.class)
public interface MainBallComponent {
    void inject(MainBallActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The ImSigView passed here is bound as-is into the graph; build() fails unless both
         * setters were called.
         */
        @BindsInstance
        MainBallComponent.Builder view(ImSigContract.ImSigView view);

        MainBallComponent.Builder appComponent(AppComponent appComponent);

        MainBallComponent build();
    }
}
