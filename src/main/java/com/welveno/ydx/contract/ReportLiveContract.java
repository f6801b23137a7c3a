/*
 * Declares one report request taking an id, a reason and an image string, returning only the
 * envelope; the view reports either success or an error message.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ReportLiveContract {
    interface ReportLiveView extends IView {
        void onReportSuccess();
        void showReportError(String msg);
    }

    interface ReportLiveModel extends IModel {
        Observable<BaseHttpBean> queryReportLive(int id, String reason, String img);
    }
}
