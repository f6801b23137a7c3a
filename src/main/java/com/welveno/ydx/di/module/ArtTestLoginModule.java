/*
 * Makes Dagger satisfy LoginContract.LoginModel2 with an ArtTestLoginModel, which Dagger must be
 * able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.mvp.model.ArtTestLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtTestLoginModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LoginContract.LoginModel2 bindModel(ArtTestLoginModel model);
}
