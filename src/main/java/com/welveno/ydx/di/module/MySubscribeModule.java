package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.UnusedContract;
import com.welveno.ydx.mvp.model.MySubscribeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Requests for UnusedContract.UnusedModel resolve to MySubscribeModel, which Dagger must be able to
 * construct.
 */
@Module
public abstract class MySubscribeModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract UnusedContract.UnusedModel bindModel(MySubscribeModel model);
}
