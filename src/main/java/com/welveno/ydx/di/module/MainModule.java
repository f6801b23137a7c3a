/*
 * Dagger binding: requests for ImSigFallbackContract.ImSigFallbackModel are satisfied with a
 * MainModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ImSigFallbackContract;
import com.welveno.ydx.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract ImSigFallbackContract.ImSigFallbackModel bindModel(MainModel model);
}
