/*
 * Requests for AnchorLiveContract.AnchorLiveModel resolve to AudioPushMainModel, so Dagger must
 * know how to build that implementation.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.AnchorLiveContract;
import com.welveno.ydx.mvp.model.AudioPushMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AudioPushMainModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract AnchorLiveContract.AnchorLiveModel bindModel(AudioPushMainModel model);
}
