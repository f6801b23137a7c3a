/*
 * The model looks up a user by numeric id and returns the response wrapper, and the view gets the
 * GaoErFuUserBean or an error text.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the chat screen's view and model for looking up who the chat partner is.
 */
public interface ChatIdentityContract {
    interface View2 extends IView {
        void showChatIdentity(GaoErFuUserBean entity);

        void showErrorMessage(String msg);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<GaoErFuUserBean>> queryChatIdentity(int id);
    }
}
