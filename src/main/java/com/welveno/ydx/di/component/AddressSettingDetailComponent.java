package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContract;
import com.welveno.ydx.di.module.AddressSettingDetailModule;
import com.welveno.ydx.mvp.ui.activity.AddressSettingDetailActivity;
import com.jess.arms.b.a.a_2;

/**
 * Like the other activity components, this one carries com.jess.arms.b.c.a_2, and setAppComponent
 * takes the type listed under dependencies.
 */
@c.d_2(dependencies = a_2.class, modules = AddressSettingDetailModule.class)
@com.jess.arms.b.c.a_2
public interface AddressSettingDetailComponent {
    void inject(AddressSettingDetailActivity activity);

    @c.d_2.a_2
    interface Builder {
        AddressSettingDetailComponent.Builder setAppComponent(a_2 appComponent);
        @c.b_2
        AddressSettingDetailComponent.Builder setView(ReservedContract.ReservedView view);
        AddressSettingDetailComponent build();
    }
}
