package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.SquarePraiseContract.View2;
import com.welveno.ydx.di.module.MainSquareModule;
import com.welveno.ydx.mvp.ui.fragment.MainSquareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for MainSquareFragment. It depends on AppComponent for app-level objects and on
 * MainSquareModule.
 */
@Component(
   modules = {MainSquareModule.class},
   dependencies = {AppComponent.class}
)
@FragmentScope
public interface MainSquareFragmentComponent {
   void inject(MainSquareFragment fragment);

   @Component.Builder
   public interface Builder {
      @BindsInstance
      MainSquareFragmentComponent.Builder view(View2 view);

      /**
       * AppComponent is a declared dependency, so Dagger's generated build() rejects a builder where this
       * was never set.
       */
      MainSquareFragmentComponent.Builder appComponent(AppComponent appComponent);

      MainSquareFragmentComponent build();
   }
}
