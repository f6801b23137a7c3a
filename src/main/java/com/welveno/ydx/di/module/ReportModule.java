/*
 * Requests for ReportLiveContract.ReportLiveModel are served by ReportModel, which Dagger must
 * know how to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.mvp.model.ReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ReportLiveContract.ReportLiveModel bindModel(ReportModel model);
}
