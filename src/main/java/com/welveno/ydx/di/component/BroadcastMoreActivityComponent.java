package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BroadcastSubscribeContract.View2;
import com.welveno.ydx.di.module.BroadcastMoreModule;
import com.welveno.ydx.mvp.ui.activity.BroadcastMoreActivity;
import com.jess.arms.b.a.a_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for BroadcastMoreActivity. It uses BroadcastMoreModule and takes app-level
 * objects from a_2.
 */
@Component(
   modules = {BroadcastMoreModule.class},
   dependencies = {a_2.class}
)
@com.jess.arms.b.c.a_2
public interface BroadcastMoreActivityComponent {
   void inject(BroadcastMoreActivity activity);

   @Component.Builder
   public interface Builder {
      @BindsInstance
      BroadcastMoreActivityComponent.Builder view(View2 view);

      /**
       * a_2 is a declared dependency, so Dagger's generated build() rejects a builder that never
       * received one.
       */
      BroadcastMoreActivityComponent.Builder appComponent(a_2 appComponent);

      BroadcastMoreActivityComponent build();
   }
}
