/*
 * Requests for EndLiveContract.EndLiveModel resolve to PlayViewOverModel, which Dagger must know
 * how to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.mvp.model.PlayViewOverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayViewOverModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract EndLiveContract.EndLiveModel bindModel(PlayViewOverModel model);
}
