package com.welveno.ydx.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Holds view and model interfaces that add no members to IView and IModel.
 */
public interface ReservedContractE {
    interface ReservedContractEView extends IView {

    }

    interface ReservedContractEModel extends IModel {

    }
}
