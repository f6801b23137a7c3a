/*
 * Activity-scoped Dagger component that injects YiChengManagerActivity, using AppComponent
 * bindings and the Model from ManagerModule.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.activity.YiChengManagerActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ManagerModule::class])
interface ManagerComponent {
    fun inject(activity: YiChengManagerActivity)

    @Component.Factory
    interface Builder {

        // create binds the given view, so injected types can receive it as ManagerContract.View2.
        fun create(@BindsInstance view: ManagerContract.View2, appComponent: AppComponent): ManagerComponent
    }

}
