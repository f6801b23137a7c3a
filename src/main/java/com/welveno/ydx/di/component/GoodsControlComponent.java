/*
 * Declares the activity-scoped dagger component that injects GoodsControlActivity from
 * GoodsControlModule and AppComponent. The builder binds the given GoodsView instance and needs
 * the AppComponent before build.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.GoodsControlModule;
import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.ui.activity.GoodsControlActivity;

@com.jess.arms.di.scope.ActivityScope
@dagger.Component(modules = {GoodsControlModule.class}, dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface GoodsControlComponent {
    void inject(GoodsControlActivity activity);
    @dagger.Component.Builder
    interface Builder{
        @dagger.BindsInstance
        Builder view(GoodsContract.GoodsView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        GoodsControlComponent build();
    }

}
