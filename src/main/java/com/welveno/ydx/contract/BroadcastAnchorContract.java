/*
 * Pairs a broadcast view with a model for anchor detail, recommendations, end-of-live data,
 * ranking, gift earnings, status and view-count updates, the IM signature and the member profile.
 * Typed payloads match view arguments: BroadcastAnchorDetailBean feeds showAnchorDetail, a List of
 * LiveRecommendBean feeds showRecommendList, and UserBean feeds showUserInfo. The view also
 * declares displayProgress and closeActivity alongside IView's own methods.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BroadcastAnchorContract {

    interface BroadcastAnchorView extends IView {
        void showAnchorDetail(BroadcastAnchorDetailBean detail);
        void showRecommendList(List<LiveRecommendBean> list);
        void showEndLive(EndLiveBean end);
        void showUserInfo(UserBean user);
        void showRanking(RankingListBean ranking, boolean isFirstPage);
        void showToast(String msg);
        void showError(String msg);
        void displayProgress();
        void closeActivity();
    }

    interface BroadcastAnchorModel extends IModel {
        Observable<BaseHttpBean<BroadcastAnchorDetailBean>> queryBroadcastDetail(int id);
        Observable<BaseHttpBean<List<LiveRecommendBean>>> queryLiveRecommend(int isLive, String sex);
        Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId);
        /**
         * Unlike the view's showRanking, the request carries no first-page flag, so the caller has
         * to derive that flag from the index it sends.
         */
        Observable<BaseHttpBean<RankingListBean>> queryRanking(int liveId, int index);
        /**
         * The earnings payload is a String, not a number.
         */
        Observable<BaseHttpBean<String>> queryGiftEarnings(int liveId);
        Observable<BaseHttpBean> updateLiveStatus(int state, int appId, String type);
        Observable<BaseHttpBean> updateViewNumber(int liveId, int count);
        Observable<BaseHttpBean> queryIMUserSig();
        Observable<BaseHttpBean<UserBean>> memberInformation();
    }
}
