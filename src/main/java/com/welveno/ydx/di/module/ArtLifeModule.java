/*
 * Makes Dagger satisfy LiveAudienceContract.LiveAudienceModel with an ArtLifeModel, which Dagger
 * must be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveAudienceContract;
import com.welveno.ydx.mvp.model.ArtLifeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtLifeModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveAudienceContract.LiveAudienceModel bindModel(ArtLifeModel model);
}
