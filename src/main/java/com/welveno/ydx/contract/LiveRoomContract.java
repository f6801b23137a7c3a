/*
 * Pairs a viewer's live room view with a model for concern toggling, lianMai clicks and settings,
 * the anchor dialog, role lists, likes, room detail, ranking, end-of-live data, paySnatchWheat,
 * view counts and the IM signature. Typed payloads such as ClickLianMaiCallbackBean and
 * RoleMemberBean feed onLianMaiClicked and showRoleList. The view declares both displayProgress
 * and dismissProgress, so each shown indicator needs a matching dismiss.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ClickLianMaiCallbackBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveRoomContract {

    interface LiveRoomView extends IView {
        void showConcernStatus(LiveConcernStatusBean data);
        void onLianMaiClicked(ClickLianMaiCallbackBean data);
        void showRoleList(RoleMemberBean data);
        void showLikeCount(int data);
        /**
         * The third argument is a String named reason here, where the broadcaster contract's
         * otherwise identical signature names it phone.
         */
        void showAnchorDialog(AnchorMsgBean dialog, int liveId, String reason);
        void showAudienceDetail(BroadcastAudienceDetailBean detail, boolean isFirstPage);
        void showRanking(RankingListBean ranking, boolean isFirstPage);
        void showEndLive(EndLiveBean end);
        void showToast(String msg);
        void onRequestError();
        void displayProgress();
        void dismissProgress();
        void showError(String msg);
    }

    interface LiveRoomModel extends IModel {
        Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int roomId);
        Observable<BaseHttpBean<ClickLianMaiCallbackBean>> clickLianMai(int roomId);
        /**
         * Returns only the envelope, so a caller gets no typed result from a settings change.
         */
        Observable<BaseHttpBean> lianMaiStatusSetting(int roomId, int isCheck, String showReason);
        Observable<BaseHttpBean<AnchorMsgBean>> queryAnchorDialog(int liveId, int anchorId);
        Observable<BaseHttpBean<RoleMemberBean>> getRoleList(int index, String name, int phone, int state);
        /**
         * A null Integer payload would throw on unboxing if passed straight to showLikeCount's
         * int.
         */
        Observable<BaseHttpBean<Integer>> sendLikeCount(int liveId);
        Observable<BaseHttpBean<BroadcastAudienceDetailBean>> queryBroadcastDetail(int id);
        Observable<BaseHttpBean<RankingListBean>> queryRanking(int liveId, int index);
        Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId);
        Observable<BaseHttpBean> paySnatchWheat(int isPay, String connectIM);
        Observable<BaseHttpBean> updateViewNumber(int uuid, int status);
        Observable<BaseHttpBean> queryIMUserSig();
    }
}
