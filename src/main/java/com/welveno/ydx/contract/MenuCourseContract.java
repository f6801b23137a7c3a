/*
 * Fetches courses in pages: queryMenuCourseData takes a businessId, a page index current, a page
 * size and an int order, and the view receives each page together with an isRefresh flag.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MenuCourseContract {
    interface MenuCourseView extends IView {

        void showMenuCourse(CullingMenuCourseEntity cullingMenuCourseEntity, boolean isRefresh);
    }

    interface MenuCourseModel extends IModel {

        Observable<BaseHttpBean<CullingMenuCourseEntity>> queryMenuCourseData(int businessId, int current, int size, int order);
    }
}
