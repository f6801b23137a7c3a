package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.di.module.GrowthStudentArchivesChildModule;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * No scope annotation, so nothing is shared beyond what the AppComponent provides.
 */
@Component(modules = GrowthStudentArchivesChildModule.class, dependencies = AppComponent.class)
public interface GrowthStudentArchivesChildComponent {
    void inject(GrowthStudentArchivesChildFragment homeFragment);

    @Component.Builder
    interface Builder {
        /**
         * Required; build throws if it is never set.
         */
        GrowthStudentArchivesChildComponent.Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the ArchivesView the presenter reports to; null is rejected.
         */
        @BindsInstance
        GrowthStudentArchivesChildComponent.Builder setView(ArchivesContract.ArchivesView view);

        GrowthStudentArchivesChildComponent build();
    }
}
