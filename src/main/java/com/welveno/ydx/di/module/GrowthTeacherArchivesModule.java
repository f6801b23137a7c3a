/*
 * Makes Dagger satisfy TeacherInfoContract.TeacherInfoModel with a GrowthTeacherArchivesModel,
 * which Dagger must itself be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.mvp.model.GrowthTeacherArchivesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GrowthTeacherArchivesModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract TeacherInfoContract.TeacherInfoModel bindModel(GrowthTeacherArchivesModel model);
}
