/*
 * Pairs a time exemption view with a model for a banner query, an exemption data query and the
 * member profile. Banner data feeds showTimeBanner with a first-page flag, and exemption data
 * feeds showTimeExemptionData.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.TimeExemptionBannerBean;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TimeExemptionContract {
    interface TimeExemptionView extends IView {
        void showTimeBanner(TimeExemptionBannerBean data, boolean isFirstPage);
        void showTimeExemptionData(TimeExemptionDataBean data);
        /**
         * No model method returns a long, so the countdown value does not come straight from any
         * request declared here.
         */
        void showCountdown(long data);

        /**
         * Falls back to IView's showMessage unless overridden.
         */
        default void showError(String msg) {
            showMessage(msg);
        }
    }

    interface TimeExemptionModel extends IModel {
        Observable<BaseHttpBean<TimeExemptionBannerBean>> queryTimeBanner();
        Observable<BaseHttpBean<TimeExemptionDataBean>> queryTimeExemptionData();
        Observable<BaseHttpBean<UserBean>> memberInformation();
    }
}
