/*
 * Tells Dagger to supply AudioPlayMainModel wherever LiveRoomContract.LiveRoomModel is injected;
 * Dagger must be able to construct that class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveRoomContract;
import com.welveno.ydx.mvp.model.AudioPlayMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AudioPlayMainModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveRoomContract.LiveRoomModel bindModel(AudioPlayMainModel model);
}
