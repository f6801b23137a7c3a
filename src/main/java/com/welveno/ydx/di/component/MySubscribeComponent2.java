/*
 * Activity-scoped Dagger component for MySubscribeActivity that combines AppComponent with
 * MySubscribeModule.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.UnusedContract;
import com.welveno.ydx.di.module.MySubscribeModule;
import com.welveno.ydx.mvp.ui.activity.MySubscribeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The view is bound as an instance. The dependency and the view must both be given before build().
 */
@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MySubscribeModule.class)
public interface MySubscribeComponent2 {
    /**
     * Fills the activity's injected members from this graph, including anything that needs the
     * bound UnusedView.
     */
    void inject(MySubscribeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view is what the graph receives for UnusedContract.UnusedView.
         */
        @BindsInstance
        Builder module(UnusedContract.UnusedView view);

        /**
         * Supplies the AppComponent dependency; the UnusedView and this dependency are all the
         * builder accepts.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MySubscribeComponent2 build();
    }
}
