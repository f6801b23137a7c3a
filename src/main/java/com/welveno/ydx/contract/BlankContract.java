/*
 * Declares a single RxJava call that sends nine string fields and returns an untyped BaseHttpBean,
 * plus a view callback, onAddressUpdated, that carries no data.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * View/model pair of the address setting screen: saving an order's service address.
 */
public interface BlankContract {

    interface BlankView extends IView {
        void onAddressUpdated();
    }

    interface BlankModel extends IModel {
        /**
         * The adcode and both coordinates are passed as strings rather than numbers, like the
         * address parts.
         */
        Observable<BaseHttpBean> updateAddress(String orderNo, String province, String city, String district, String street,
                                               String houseNumber, String adcode, String xCoords, String yCoords);
    }
}
