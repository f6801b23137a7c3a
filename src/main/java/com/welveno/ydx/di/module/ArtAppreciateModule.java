/*
 * Tells Dagger to supply ArtAppreciateModel wherever LiveHomeContract.LiveHomeModel is injected;
 * the concrete class must itself be constructible by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveHomeContract;
import com.welveno.ydx.mvp.model.ArtAppreciateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtAppreciateModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveHomeContract.LiveHomeModel bindModel(ArtAppreciateModel model);
}
