package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.di.module.GrowthStudentArchivesChildModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;
import com.jess.arms.b.a.a_2;

/**
 * Like the other fragment components, this one carries com.jess.arms.b.c.b_2, while activity
 * components carry com.jess.arms.b.c.a_2.
 */
@c.d_2(dependencies = a_2.class, modules = GrowthStudentArchivesChildModule.class)
@com.jess.arms.b.c.b_2
public interface GrowthStudentArchivesChildComponent {

    void inject(GrowthStudentArchivesChildFragment fragment);

    @c.d_2.a_2
    interface Builder{
        GrowthStudentArchivesChildComponent.Builder setAppComponent(a_2 appComponent);
        /**
         * Only setView carries c.b_2.
         */
        @c.b_2
        GrowthStudentArchivesChildComponent.Builder setView(ArchivesContract.ArchivesView view);
        GrowthStudentArchivesChildComponent build();
    }

}
