/*
 * Dagger binding: requests for ImSigContract.ImSigModel are satisfied with a MainBallModel
 * instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.mvp.model.MainBallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainBallModule {

    @Binds
    abstract ImSigContract.ImSigModel bindModel(MainBallModel model);
}
