package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.di.module.AddressSettingModule;
import com.welveno.ydx.mvp.ui.activity.AddressSettingActivity;
import com.jess.arms.b.a.a_2;

/**
 * Like the other activity components, this one carries com.jess.arms.b.c.a_2, and its module and
 * view come from the address setting pair.
 */
@c.d_2(dependencies = a_2.class, modules = AddressSettingModule.class)
@com.jess.arms.b.c.a_2
public interface AddressSettingComponent {
    void inject(AddressSettingActivity activity);

    @c.d_2.a_2
    interface Builder {
        AddressSettingComponent.Builder setAppComponent(a_2 appComponent);
        @c.b_2
        AddressSettingComponent.Builder setView(BlankContract.BlankView blankContractView);
        AddressSettingComponent build();
    }
}
