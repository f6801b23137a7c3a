/*
 * Dagger module that binds YCAddGoodsModel as AddGoodsContract.Model for the add-goods component.
 */
package com.welveno.ydx.mvp.ktmvp

import dagger.Binds
import dagger.Module

@Module
abstract class AddGoodsModule {
    @Binds
    internal abstract fun bindModel(model: YCAddGoodsModel): AddGoodsContract.Model

}
