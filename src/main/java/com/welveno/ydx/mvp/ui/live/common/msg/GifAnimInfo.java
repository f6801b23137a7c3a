/*
 * Plain holder for a gif name and gift id. The fields are package-private and have no constructor.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

/**
 * gif的动画类
 */

public class GifAnimInfo {
    String gifName;
    int giftId;

    public String getGifName() {
        return gifName;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
