/*
 * Requests for LiveBroadcastContract.LiveBroadcastModel resolve to ArtFollowModel, so Dagger must
 * be able to construct that implementation.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveBroadcastContract;
import com.welveno.ydx.mvp.model.ArtFollowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtFollowModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveBroadcastContract.LiveBroadcastModel bindModel(ArtFollowModel model);
}
