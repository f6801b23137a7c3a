/*
 * Stores values for one entry: strings such as begintime, price and roomId, the ints id and time,
 * and two boolean flags, with no logic beyond its accessors.
 */
package com.welveno.ydx.mvp.ui.entity;

public class LiveRecommendBean {
    private String begintime;
    private int id;

    /**
     * Read through isIsRemmo and written through setIsRemmo, whose parameter is named remmo.
     */
    private boolean isRemmo;
    private String liveLevels;
    private String liveTypes;
    private String pictureUrl;
    private String price;
    /**
     * roomId is a string while id and time are ints, and no conversion happens between them.
     */
    private String roomId;
    private int time;
    private String title;
    /**
     * canCheck is the only field with an initializer: it starts true, whereas isRemmo starts
     * false, so a fresh instance reports canCheck as true until setCanCheck(false) runs.
     */
    private boolean canCheck = true;

    public String getBegintime() {
        return begintime;
    }

    public int getId() {
        return id;
    }

    public String getLiveLevels() {
        return liveLevels;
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

    public String getRoomId() {
        return roomId;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveLevels(String liveLevels) {
        this.liveLevels = liveLevels;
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

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    public void setIsRemmo(boolean remmo) {
        isRemmo = remmo;
    }

    public boolean isIsRemmo() {
        return isRemmo;
    }
}
