/*
 * Activity-scoped Dagger component that injects YiChengFeedBackActivity, using AppComponent for
 * shared bindings and FeedBackModule for the Model.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.activity.YiChengFeedBackActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FeedBackModule::class])
interface FeedBackComponent {
    fun inject(activity: YiChengFeedBackActivity)

    @Component.Factory
    interface Builder {

        // The factory binds the given view instance, so it can be injected wherever
        // FeedBackContract.View2 is needed.
        fun create(@BindsInstance view: FeedBackContract.View2, appComponent: AppComponent): FeedBackComponent
    }

}
