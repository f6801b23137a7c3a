// Stands in for MVPArms (com.jess.arms): the model side of an MVP pair.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
