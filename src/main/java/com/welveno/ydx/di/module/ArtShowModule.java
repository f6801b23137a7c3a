/*
 * Requests for LiveSessionContract.LiveSessionModel are served by ArtShowModel, which Dagger must
 * know how to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.mvp.model.ArtShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtShowModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveSessionContract.LiveSessionModel bindModel(ArtShowModel model);
}
