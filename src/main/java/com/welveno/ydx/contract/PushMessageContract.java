/*
 * Declares a parameterless push message query whose payload is a PushMessageEvent from the event
 * package, passed unchanged in type to showPushMessage; failures go to showErrorMessage.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.event.PushMessageEvent;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PushMessageContract {
    interface PushMessageView extends IView {
        void showPushMessage(PushMessageEvent event);

        void showErrorMessage(String msg);
    }

    interface PushMessageModel extends IModel {
        Observable<BaseHttpBean<PushMessageEvent>> queryPushMessage();
    }
}
