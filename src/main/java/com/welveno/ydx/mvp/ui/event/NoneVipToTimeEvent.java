/*
 * Has the same four string fields and the same constructor order as NoneVipEvent, but it is a
 * separate type, so a receiver that matches on class handles it apart from NoneVipEvent.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 免费时间判断
 */

public class NoneVipToTimeEvent {


    /**
     * All four parameters are String, so callers must keep the order btnUrl, backUrl, closeText,
     * htmlUrl; a swapped pair still compiles.
     */
    public NoneVipToTimeEvent(String btnUrl, String backUrl, String closeText, String htmlUrl) {
        this.btnUrl = btnUrl;
        this.backUrl = backUrl;
        this.closeText = closeText;
        this.htmlUrl = htmlUrl;
    }

    private String btnUrl;
    private String backUrl;
    private String closeText;
    private String htmlUrl;

    public String getBackUrl() {
        return backUrl;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getCloseText() {
        return closeText;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setCloseText(String closeText) {
        this.closeText = closeText;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
