// Stands in for MVPArms (com.jess.arms): the presenter side of an MVP pair.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
