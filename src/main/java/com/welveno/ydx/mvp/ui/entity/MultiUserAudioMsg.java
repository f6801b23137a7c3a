/*
 * A mutable line filled field by field through setters. Every field has a setter and none is
 * required, so a chat line can leave the gift fields null while a gift line fills them. The gift
 * count is text, not a number.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One line of the audio room's message list: sender id, name, avatar, text and, for a gift, the
 * gift name, picture and count.
 */
public class MultiUserAudioMsg {

    /**
     * The sender id is 0 until setmId is called.
     */
    private int mId;
    private String mName;
    private String mHead;
    private String mContent;
    private String mGifName;
    private String mGifPic;
    /**
     * Text such as "3"; any arithmetic on it needs Integer.parseInt first.
     */
    private String mGifCount;

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmHead() {
        return mHead;
    }

    public void setmHead(String mHead) {
        this.mHead = mHead;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmGifName() {
        return mGifName;
    }

    public void setmGifName(String mGifName) {
        this.mGifName = mGifName;
    }

    public String getmGifPic() {
        return mGifPic;
    }

    public void setmGifPic(String mGifPic) {
        this.mGifPic = mGifPic;
    }

    public String getmGifCount() {
        return mGifCount;
    }

    public void setmGifCount(String mGifCount) {
        this.mGifCount = mGifCount;
    }
}
