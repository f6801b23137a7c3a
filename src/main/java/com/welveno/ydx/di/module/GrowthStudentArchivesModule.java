/*
 * Tells Dagger to supply GrowthStudentArchivesModel wherever
 * ReservedContractA.ReservedContractAModel is requested; that class must itself be constructible
 * by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractA;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GrowthStudentArchivesModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ReservedContractA.ReservedContractAModel bindModel(GrowthStudentArchivesModel model);
}
