/*
 * Empty marker pair of an IView and an IModel, with no methods.
 */
package com.welveno.ydx.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReservedContract {

    interface ReservedView extends IView {
    }

    interface ReservedModel extends IModel {
    }
}
