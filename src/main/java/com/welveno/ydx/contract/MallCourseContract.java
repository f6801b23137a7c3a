/*
 * One model call returns a page of courses for a typeId, and the view gets the page with a refresh
 * flag, or an error text.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Mall course tab: one page of courses of a type.
 */
public interface MallCourseContract {
    interface View2 extends IView {
        void showMallCourse(MalCourseInfoBean bean, boolean refresh);

        void showMallCourseError(String message);
    }

    /**
     * This is an empty alias of View2.
     */
    interface MallCourseView extends View2 {
    }

    interface Model extends IModel {
        Observable<BaseHttpBean<MalCourseInfoBean>> queryMallCourse(int typeId, int page, int pageSize);
    }
}
