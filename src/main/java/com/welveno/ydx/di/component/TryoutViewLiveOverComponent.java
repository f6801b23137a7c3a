/*
 * Declares the activity-scoped Dagger component that injects a TryoutViewLiveOverActivity using
 * TryoutViewLiveOverModule and AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractG;
import com.welveno.ydx.di.module.TryoutViewLiveOverModule;
import com.welveno.ydx.mvp.ui.activity.TryoutViewLiveOverActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TryoutViewLiveOverModule.class,dependencies = AppComponent.class)
public interface TryoutViewLiveOverComponent {
    void inject(TryoutViewLiveOverActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The ReservedContractGView given here becomes a binding that any module method or
         * injected constructor in this component can request.
         */
        @BindsInstance
        TryoutViewLiveOverComponent.Builder view(ReservedContractG.ReservedContractGView view);
        TryoutViewLiveOverComponent.Builder appComponent(AppComponent appComponent);
        TryoutViewLiveOverComponent build();
    }
}
