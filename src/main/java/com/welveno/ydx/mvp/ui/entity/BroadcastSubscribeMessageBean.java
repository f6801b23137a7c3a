/*
 * Holds one broadcast record: title, liveName, begin time, price, picture link, two introduction
 * texts, type and level strings, an int id and the flags isSubscript, isSelf and isBuy. Values are
 * stored and returned unchanged, with no validation.
 */
package com.welveno.ydx.mvp.ui.entity;

public class BroadcastSubscribeMessageBean {

    /**
     * isSubscript and isBuy use isIsX and setIsX accessors, while isSelf uses isSelf and setSelf.
     */
    private boolean isSubscript;
    private String begintime;
    private int id;
    private boolean isSelf;
    private boolean isBuy;
    private String title;
    /**
     * liveTypes and liveLevels are single strings, not lists; any splitting is left to the caller.
     */
    private String liveTypes;
    private String pictureUrl;
    private String liveName;
    private String introduce;
    /**
     * Price is kept as a string, so no rounding or currency handling happens here.
     */
    private String price;
    private String liveLevels;
    /**
     * The field and its accessors are spelled anchoIntroduce. It is a separate value from
     * introduce, and setting one leaves the other unchanged.
     */
    private String anchoIntroduce;

    public String getAnchoIntroduce() {
        return anchoIntroduce;
    }

    public String getBegintime() {
        return begintime;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLiveLevels() {
        return liveLevels;
    }

    public String getLiveName() {
        return liveName;
    }

    public String getLiveTypes() {
        return liveTypes;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public boolean isIsSubscript() {
        return isSubscript;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAnchoIntroduce(String anchoIntroduce) {
        this.anchoIntroduce = anchoIntroduce;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsSubscript(boolean isSubscript) {
        this.isSubscript = isSubscript;
    }

    public void setLiveLevels(String liveLevels) {
        this.liveLevels = liveLevels;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setLiveTypes(String liveTypes) {
        this.liveTypes = liveTypes;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
