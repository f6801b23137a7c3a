/*
 * Activity-scoped component that injects ArtTestLoginActivity from ArtTestLoginModule, the
 * bindings exposed by AppComponent, and the LoginView given to the builder.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.di.module.ArtTestLoginModule;
import com.welveno.ydx.mvp.ui.activity.ArtTestLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArtTestLoginModule.class, dependencies = AppComponent.class)
public interface ArtTestLoginComponent {
    void inject(ArtTestLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as LoginContract.LoginView, and it must be called together with
         * appComponent before build().
         */
        @BindsInstance
        ArtTestLoginComponent.Builder view(LoginContract.LoginView view);

        ArtTestLoginComponent.Builder appComponent(AppComponent appComponent);

        ArtTestLoginComponent build();
    }
}
