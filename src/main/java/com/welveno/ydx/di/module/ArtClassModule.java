/*
 * Makes Dagger supply an ArtClassModel for each request of
 * LiveSubscribeContract.LiveSubscribeModel; that class must itself be injectable.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveSubscribeContract;
import com.welveno.ydx.mvp.model.ArtClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtClassModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveSubscribeContract.LiveSubscribeModel bindModel(ArtClassModel model);
}
