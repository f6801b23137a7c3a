package com.welveno.ydx.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty view/model pair with no screen-specific methods.
 */
public interface BlankContract {

    interface BlankView extends IView {
    }

    interface BlankModel extends IModel {
    }
}
