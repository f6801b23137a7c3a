/*
 * Minimal contract: the model only fetches the IM user signature as an untyped envelope, and the
 * view adds only showToast.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ImSigContract {
    interface ImSigView extends IView {
        void showToast(String msg);
    }

    interface ImSigModel extends IModel {
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
