/*
 * The model offers member info, a keyed and paged list of subscribed courses, and removal by id.
 * The view gets each page or the position of a removed row.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the view and model for the paged list of subscribed courses.
 */
public interface CourseSubscriptionContract {
    interface View2 extends IView {
        void showCourseSubscriptions(SubscribeCourseDataBean data, boolean isFirstPage);

        /**
         * The view is given a list position rather than the removed id, so the caller must keep
         * the position that matches the id it passed to removeCourseSubscriptionById.
         */
        void showRemoveResult(int position);

        void showErrorMessage(String msg);
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<UserBean>> memberInformation();

        Observable<BaseHttpBean<SubscribeCourseDataBean>> queryCourseSubscription(String key, int pageNum, int pageSize);

        Observable<BaseHttpBean> removeCourseSubscriptionById(int id);
    }
}
