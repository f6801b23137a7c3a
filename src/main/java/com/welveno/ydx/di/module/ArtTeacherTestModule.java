/*
 * Requests for ArtTestMenuContract.ArtTestMenuModel resolve to ArtTeacherTestModel, so Dagger must
 * be able to build that concrete class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.mvp.model.ArtTeacherTestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtTeacherTestModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ArtTestMenuContract.ArtTestMenuModel bindModel(ArtTeacherTestModel model);
}
