/*
 * Activity-scoped Dagger component that injects YCAddGoodsActivity, taking shared bindings from
 * AppComponent and the Model binding from AddGoodsModule.
 */
package com.welveno.ydx.mvp.ktmvp

import com.welveno.ydx.mvp.ui.activity.YCAddGoodsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddGoodsModule::class])
interface AddGoodsComponent {
    fun inject(activity: YCAddGoodsActivity)

    @Component.Factory
    interface Builder {

        // The view is bound as an instance, so any injected type that needs AddGoodsContract.View2
        // receives this object.
        fun create(@BindsInstance view: AddGoodsContract.View2, appComponent: AppComponent): AddGoodsComponent
    }

}
