/*
 * Dagger binding: requests for ChatIdentityContract.Model are satisfied with a ChatModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.mvp.model.ChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatModule {

    @Binds
    abstract ChatIdentityContract.Model bindModel(ChatModel model);
}
