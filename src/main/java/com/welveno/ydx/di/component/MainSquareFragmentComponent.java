package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.SquarePraiseContract.View2;
import com.welveno.ydx.di.module.MainSquareModule;
import com.welveno.ydx.mvp.ui.fragment.MainSquareFragment;
import com.jess.arms.b.a.a_2;
import com.jess.arms.b.c.b_2;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for MainSquareFragment. It depends on a_2 for app-level objects and on
 * MainSquareModule.
 */
@Component(
   modules = {MainSquareModule.class},
   dependencies = {a_2.class}
)
@b_2
public interface MainSquareFragmentComponent {
   void inject(MainSquareFragment fragment);

   @Component.Builder
   public interface Builder {
      @BindsInstance
      MainSquareFragmentComponent.Builder view(View2 view);

      /**
       * a_2 is a declared dependency, so Dagger's generated build() rejects a builder where this
       * was never set.
       */
      MainSquareFragmentComponent.Builder appComponent(a_2 appComponent);

      MainSquareFragmentComponent build();
   }
}
