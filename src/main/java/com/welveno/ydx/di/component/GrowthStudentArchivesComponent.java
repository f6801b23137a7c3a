package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ReservedContractA;
import com.welveno.ydx.di.module.GrowthStudentArchivesModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesFragment;
import com.jess.arms.b.a.a_2;

/**
 * Like the other fragment components, this one carries com.jess.arms.b.c.b_2, while activity
 * components use com.jess.arms.b.c.a_2.
 */
@c.d_2(dependencies = a_2.class, modules = GrowthStudentArchivesModule.class)
@com.jess.arms.b.c.b_2
public interface GrowthStudentArchivesComponent {

    void inject(GrowthStudentArchivesFragment fragment);

    @c.d_2.a_2
    interface Builder{
        GrowthStudentArchivesComponent.Builder setAppComponent(a_2 appComponent);
        /**
         * Only setView carries c.b_2.
         */
        @c.b_2
        GrowthStudentArchivesComponent.Builder setView(ReservedContractA.ReservedContractAView view);
        GrowthStudentArchivesComponent build();
    }

}
