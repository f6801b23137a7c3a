/*
 * Dagger binding: requests for PayAddressContract.Model are satisfied with a WebViewModel
 * instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {

    @Binds
    abstract PayAddressContract.Model bindModel(WebViewModel model);
}
