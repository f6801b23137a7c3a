/*
 * Tells Dagger to supply GaoerfuModel wherever StubContract.StubModel is requested; Dagger must be
 * able to construct it.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.StubContract;
import com.welveno.ydx.mvp.model.GaoerfuModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GaoerfuModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract StubContract.StubModel bindModel(GaoerfuModel model);
}
