/*
 * Pairs an audience-side live detail view with a model covering concern toggling, recommendations,
 * subscribing, likes, room detail, ranking, end-of-live data, live info, view counts, the IM
 * signature and the member profile. Each typed payload matches one view method, for example
 * RecommendLiveDetailBean for showLiveDetail and UserBean for showUserInfo. Requests typed as a
 * bare BaseHttpBean have no matching show method, and onRequestError takes no message.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RecommendLiveDetailBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LiveDetailContract {

    interface LiveDetailView extends IView {
        void showConcernStatus(LiveConcernStatusBean data);
        /**
         * Uses LiveRecommendClientBean, a different element type from the broadcaster side's
         * LiveRecommendBean.
         */
        void showRecommendList(List<LiveRecommendClientBean> list);
        void showFollowCount(int data);
        void showLikeCount(int data);
        void showAudienceDetail(BroadcastAudienceDetailBean detail, boolean isFirstPage);
        void showEndLive(EndLiveBean end);
        /**
         * The page flag here is an int, unlike the boolean flags in the other show methods, so
         * callers must agree on its numeric values.
         */
        void showLiveDetail(RecommendLiveDetailBean bean, int isFirstPage);
        void showRanking(RankingListBean ranking, boolean isFirstPage);
        void showToast(String msg);
        void onRequestError();
        void showUserInfo(UserBean user);
    }

    interface LiveDetailModel extends IModel {
        Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(int roomId);
        Observable<BaseHttpBean<List<LiveRecommendClientBean>>> queryLiveRecommend(int isLive, String sex);
        Observable<BaseHttpBean> addLiveSubscribe(int anchorId, int isClick);
        /**
         * The like count comes back as a boxed Integer; passing a null payload straight to
         * showLikeCount's int would throw a NullPointerException on unboxing.
         */
        Observable<BaseHttpBean<Integer>> sendLikeCount(int liveId);
        Observable<BaseHttpBean<BroadcastAudienceDetailBean>> queryBroadcastDetail(int id);
        Observable<BaseHttpBean<RankingListBean>> queryRanking(int liveId, int index);
        Observable<BaseHttpBean<EndLiveBean>> queryEndLive(int liveId);
        Observable<BaseHttpBean<RecommendLiveDetailBean>> queryLiveInfo(int liveId);
        Observable<BaseHttpBean> updateViewNumber(int liveId, int count);
        Observable<BaseHttpBean> queryIMUserSig();
        Observable<BaseHttpBean<UserBean>> memberInformation();
    }
}
