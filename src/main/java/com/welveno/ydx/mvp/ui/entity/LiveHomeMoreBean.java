/*
 * Holds the scalar fields of one entry plus a list of MembersBean, storing exactly what its
 * setters receive, with no behaviour of its own. Its fields match
 * LiveHomeBean.LiveListBean.ListBean one for one, yet the classes are unrelated, so code that
 * handles both must copy values field by field.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class LiveHomeMoreBean {

    /**
     * begintime is kept as the raw string given to setBegintime, with no date parsing or
     * validation here.
     */
    private String begintime;
    private int id;
    private int memberId;
    private String nickName;
    private String photo;
    private String pictureUrl;
    /**
     * price and subscribeCount are strings, so any arithmetic or comparison needs the caller to
     * parse them first.
     */
    private String price;
    private String subscribeCount;
    private String title;
    /**
     * viewsNumber (int) and viewsNumberMyriad (string) are set separately, and nothing here
     * computes one from the other.
     */
    private int viewsNumber;
    private String viewsNumberMyriad;


    /**
     * Stays null until setMembers is called, and getMembers returns this same list, not a copy.
     */
    private List<MembersBean> members;

    public String getBegintime() {
        return begintime;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscribeCount() {
        return subscribeCount;
    }

    public String getTitle() {
        return title;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }

    public String getViewsNumberMyriad() {
        return viewsNumberMyriad;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubscribeCount(String subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewsNumber(int viewsNumber) {
        this.viewsNumber = viewsNumber;
    }

    public void setViewsNumberMyriad(String viewsNumberMyriad) {
        this.viewsNumberMyriad = viewsNumberMyriad;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    /**
     * A minimal member record with an int id that defaults to 0 and two strings that default to
     * null.
     */
    public static class MembersBean {

        private int id;
        private String nickName;
        private String pictureUrl;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
