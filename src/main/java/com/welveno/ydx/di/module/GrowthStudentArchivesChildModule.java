/*
 * Requests for ArchivesContract.ArchivesModel resolve to GrowthStudentArchivesChildModel, so
 * Dagger must be able to construct that concrete implementation class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GrowthStudentArchivesChildModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ArchivesContract.ArchivesModel bindModel(GrowthStudentArchivesChildModel model);
}
