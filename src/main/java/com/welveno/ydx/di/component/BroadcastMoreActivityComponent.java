package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.BroadcastSubscribeContract.View2;
import com.welveno.ydx.di.module.BroadcastMoreModule;
import com.welveno.ydx.mvp.ui.activity.BroadcastMoreActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for BroadcastMoreActivity. It uses BroadcastMoreModule and takes app-level
 * objects from AppComponent.
 */
@Component(
   modules = {BroadcastMoreModule.class},
   dependencies = {AppComponent.class}
)
@com.jess.arms.di.scope.ActivityScope
public interface BroadcastMoreActivityComponent {
   void inject(BroadcastMoreActivity activity);

   @Component.Builder
   public interface Builder {
      @BindsInstance
      BroadcastMoreActivityComponent.Builder view(View2 view);

      /**
       * AppComponent is a declared dependency, so Dagger's generated build() rejects a builder that never
       * received one.
       */
      BroadcastMoreActivityComponent.Builder appComponent(AppComponent appComponent);

      BroadcastMoreActivityComponent build();
   }
}
