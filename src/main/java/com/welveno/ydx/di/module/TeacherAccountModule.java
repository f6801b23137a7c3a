/*
 * Dagger binding: wherever ReservedContractF.ReservedContractFModel is requested, the graph
 * supplies a TeacherAccountModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractF;
import com.welveno.ydx.mvp.model.TeacherAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeacherAccountModule {

    @Binds
    abstract ReservedContractF.ReservedContractFModel bindModel(TeacherAccountModel model);
}
