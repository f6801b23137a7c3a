/*
 * Same IM signature query as the plain variant, but this view also declares showError as an
 * abstract method, so every implementation must supply it.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ImSigFallbackContract {
    interface ImSigFallbackView extends IView {
        void showToast(String msg);
        void showError(String msg);
    }

    interface ImSigFallbackModel extends IModel {
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
