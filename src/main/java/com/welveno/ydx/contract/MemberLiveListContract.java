/*
 * Pairs a paged list of the member's lives with a removal request by live id. The list arrives
 * through showLiveStatusList with a first-page flag, and a removal is reported through
 * onLiveRemoved.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MemberLiveListContract {
    interface MemberLiveListView extends IView {
        void showLiveStatusList(LiveStatusListBean data, boolean isFirstPage);
        void onLiveRemoved(int id);
    }

    interface MemberLiveListModel extends IModel {
        Observable<BaseHttpBean<LiveStatusListBean>> queryMemberLiveList(int pageNo, int pageSize);
        Observable<BaseHttpBean> removeLive(int liveId);
    }
}
