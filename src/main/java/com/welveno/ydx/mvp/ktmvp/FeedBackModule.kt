/*
 * Dagger module that binds YiChengFeedBackModel as FeedBackContract.Model.
 */
package com.welveno.ydx.mvp.ktmvp

import dagger.Binds
import dagger.Module

@Module
abstract class FeedBackModule {
    @Binds
    internal abstract fun bindModel(model: YiChengFeedBackModel): FeedBackContract.Model
}
