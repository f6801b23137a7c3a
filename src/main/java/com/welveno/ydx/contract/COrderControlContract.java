/*
 * Declares view and model types that have no methods. View adds nothing to View2, so either one
 * can be used.
 */
package com.welveno.ydx.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Customer order tabs: no requests of their own.
 */
public interface COrderControlContract {
    interface View2 extends IView {
    }

    interface View extends View2 {
    }

    interface Model extends IModel {
    }
}
