/*
 * Carries four strings, btnUrl, backUrl, closeText and htmlUrl, which the constructor sets
 * together; each can later be read or replaced on its own through its getter and setter.
 */
package com.welveno.ydx.mvp.ui.event;

public class NoneVipEvent {

    /**
     * The arguments go in the order btnUrl, backUrl, closeText, htmlUrl; all four are String, so
     * swapping two of them still compiles and is not caught.
     */
    public NoneVipEvent(String btnUrl, String backUrl, String closeText, String htmlUrl) {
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
