/*
 * Pairs a search view with a parameterless search data query and a member profile fetch. Only
 * SearchDataBean has a matching view method; the view declares nothing that takes the UserBean.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SearchContract {
    interface SearchView extends IView {
        void showSearchData(SearchDataBean data);

        /**
         * Defaults to IView's showMessage, so implementers need not override error display.
         */
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    interface SearchModel2 extends IModel {
        Observable<BaseHttpBean<SearchDataBean>> querySearchData();
        Observable<BaseHttpBean<UserBean>> memberInformation();
    }
}
