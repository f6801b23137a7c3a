/*
 * Dagger binding: wherever RegisterLoginContract.RegisterLoginModel is requested, the graph
 * supplies a LoginModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract RegisterLoginContract.RegisterLoginModel bindModel(LoginModel model);
}
