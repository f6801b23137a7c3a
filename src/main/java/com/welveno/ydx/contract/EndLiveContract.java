/*
 * queryEndLive(businessId) emits an EndLiveBean inside BaseHttpBean; the view has a display method
 * taking that bean and a separate error method that takes only a message string.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EndLiveContract {
    interface EndLiveView extends IView {

        void showEndLive(EndLiveBean endLiveBean);
        void showEndLiveError(String message);
    }

    interface EndLiveModel extends IModel {
        Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int businessId);
    }
}
