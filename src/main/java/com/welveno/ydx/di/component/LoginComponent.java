/*
 * Declares the activity-scoped Dagger component that injects a LoginActivity from LoginModule and
 * AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.di.module.LoginModule;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 登录
 */
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface LoginComponent {

    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the RegisterLoginView instance directly; the built component fails if this or the
         * AppComponent was not set.
         */
        @BindsInstance
        LoginComponent.Builder view(RegisterLoginContract.RegisterLoginView view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();

    }
}
