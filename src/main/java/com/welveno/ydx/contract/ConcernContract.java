/*
 * Combines the identity lookup of ChatIdentityContract with a follow toggle, and both model calls
 * take a numeric id.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the chat message page's view and model: the partner's identity and following them.
 */
public interface ConcernContract {
    interface View2 extends IView {
        void showConcernStatus(LiveConcernStatusBean concernStatus);

        void showChatIdentity(GaoErFuUserBean entity);

        void showErrorMessage(String msg);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<GaoErFuUserBean>> queryChatIdentity(int id);

        /**
         * One call serves both follow and unfollow, and the returned LiveConcernStatusBean goes to
         * showConcernStatus.
         */
        Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int id);
    }
}
