/*
 * Carries two strings, mH5Url and mBgUrl, which can be read and replaced after construction.
 */
package com.welveno.ydx.mvp.ui.event;

public class ShowAgreeEvent {

    /**
     * mH5Url comes first and mBgUrl second; both are String, so a swap still compiles.
     */
    public ShowAgreeEvent(String mH5Url,String mBgUrl) {
        this.mH5Url = mH5Url;
        this.mBgUrl = mBgUrl;
    }

    private String mH5Url;
    private String mBgUrl;

    public String getmBgUrl() {
        return mBgUrl;
    }

    public String getmH5Url() {
        return mH5Url;
    }

    public void setmBgUrl(String mBgUrl) {
        this.mBgUrl = mBgUrl;
    }

    public void setmH5Url(String mH5Url) {
        this.mH5Url = mH5Url;
    }
}
