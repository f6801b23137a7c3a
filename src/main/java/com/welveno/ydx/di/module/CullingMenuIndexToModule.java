/*
 * Requests for MenuBannerContract.MenuBannerModel resolve to CullingMenuIndexToModel, so Dagger
 * must be able to construct that class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.MenuBannerContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexToModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CullingMenuIndexToModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract MenuBannerContract.MenuBannerModel bindModel(CullingMenuIndexToModel model);
}
