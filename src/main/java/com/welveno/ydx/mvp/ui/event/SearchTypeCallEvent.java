/*
 * Wraps a list of SearchDataBean.LevelListBean items in one object.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.entity.SearchDataBean;

import java.util.List;

public class SearchTypeCallEvent {


    /**
     * Stores the caller's list reference itself, not a copy, so later changes made to that list
     * from either side show up here too.
     */
    public SearchTypeCallEvent(List<SearchDataBean.LevelListBean> mReTypeList) {
        this.mReTypeList = mReTypeList;
    }

    private List<SearchDataBean.LevelListBean> mReTypeList;

    public List<SearchDataBean.LevelListBean> getmReTypeList() {
        return mReTypeList;
    }

    public void setmReTypeList(List<SearchDataBean.LevelListBean> mReTypeList) {
        this.mReTypeList = mReTypeList;
    }
}
