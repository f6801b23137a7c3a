/*
 * Pairs a view for a broadcaster's live screen with a model whose methods each return an RxJava
 * Observable wrapping a BaseHttpBean envelope. The contract holds no state and fixes no call
 * order. Payload types line up with view arguments, for example queryRanking yields
 * RankingListBean for showRanking and queryEndLive yields EndLiveBean for showEndLive. Model calls
 * typed as a bare BaseHttpBean carry no payload type, so a caller can read only the envelope.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorLiveContract {

    interface AnchorLiveView extends IView {
        void showUpdateError(String msg);
        /**
         * The dialog bean arrives together with a liveId and a phone string passed as separate
         * arguments, not read from the bean.
         */
        void showAnchorDialog(AnchorMsgBean info, int liveId, String phone);
        void showSendSmsError(String msg);
        void showAnchorDetail(BroadcastAnchorDetailBean detail);
        void showLiveStatusError(String msg);
        void showSetupError(String msg);
        /**
         * isFirstPage tells the implementation which page the ranking data belongs to, while
         * queryRanking takes only an int index as its paging input.
         */
        void showRanking(RankingListBean ranking, boolean isFirstPage);
        void showLoadError(String msg);
        void showViewNumber(int count);
        void showGiftError(String msg);
        void showEndLive(EndLiveBean end);
        void showSubscribeError(String msg);
        void showCancelError(String msg);
        void showListError(String msg);
        void showToast(String msg);
        void displayProgress();
    }

    interface AnchorLiveModel extends IModel {
        Observable<BaseHttpBean<AnchorMsgBean>> queryAnchorDialog(int uuid, int isClick);
        Observable<BaseHttpBean<BroadcastAnchorDetailBean>> queryBroadcastDetail(int id);
        Observable<BaseHttpBean> lianMaiStatusSetting(int isSnatch, int roomNumber, String changeData);
        Observable<BaseHttpBean> updateLiveStatus(int state, int appId, String type);
        Observable<BaseHttpBean<List<LiveRecommendBean>>> queryLiveRecommend(int isLive, String sex);
        Observable<BaseHttpBean<RankingListBean>> queryRanking(int id, int index);
        /**
         * Gift earnings come back as a String payload, so a caller must parse it before doing any
         * arithmetic.
         */
        Observable<BaseHttpBean<String>> queryGiftEarnings(int id);
        Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId);
        Observable<BaseHttpBean> updateViewNumber(int liveId, int count);
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
