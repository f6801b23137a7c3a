/*
 * A mutable holder with a setter for each of its four text fields. It is filled in code and then
 * read when the share is built.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * What the share sheet of a live room shares: link, title, intro text and cover image URL.
 */
public class ShareBean {

    /**
     * The m prefix of the fields carries into the accessor names, such as getmShareUrl and
     * setmShareUrl.
     */
    private String mShareUrl;
    private String mRoomTitle;
    private String mShareIntro;
    private String mRoomCoverUrl;

    public String getmShareUrl() {
        return mShareUrl;
    }

    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getmRoomTitle() {
        return mRoomTitle;
    }

    public void setmRoomTitle(String mRoomTitle) {
        this.mRoomTitle = mRoomTitle;
    }

    public String getmShareIntro() {
        return mShareIntro;
    }

    public void setmShareIntro(String mShareIntro) {
        this.mShareIntro = mShareIntro;
    }

    public String getmRoomCoverUrl() {
        return mRoomCoverUrl;
    }

    public void setmRoomCoverUrl(String mRoomCoverUrl) {
        this.mRoomCoverUrl = mRoomCoverUrl;
    }
}
