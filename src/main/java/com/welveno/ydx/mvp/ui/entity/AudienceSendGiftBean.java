/*
 * Carries one gift event for display: the sender's nickname and photo, the gift image, a subtitle
 * string and an int count. Each value passes through its getter and setter unchanged.
 */
package com.welveno.ydx.mvp.ui.entity;

public class AudienceSendGiftBean {

    private String nickName;
    private String giftImg;
    private String photo;
    private String subtitle;
    /**
     * The count is 0 until set, and the underscore in its name carries into the accessor names
     * getTotal_number and setTotal_number.
     */
    private int total_number;

    public String getGiftImg() {
        return giftImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }
}
