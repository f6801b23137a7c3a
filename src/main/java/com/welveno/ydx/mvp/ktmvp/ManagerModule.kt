/*
 * Dagger module that binds YiChengManagerModel as ManagerContract.Model.
 */
package com.welveno.ydx.mvp.ktmvp

import dagger.Binds
import dagger.Module

@Module
abstract class ManagerModule {
    @Binds
    internal abstract fun bindModel(model: YiChengManagerModel): ManagerContract.Model
}
