/*
 * Holds one gift-sending action in a live room: a chat entity plus the gift's picture, id, name
 * and count, with an optional animation id. Either constructor sets the values, the getters read
 * them, and the setters can change any of them afterwards, since no field is final.
 */
package com.welveno.ydx.mvp.ui.event;

import com.welveno.ydx.mvp.ui.live.common.msg.TCChatEntity;

public class LiveSendGiftEvent {


    /**
     * Sets all six values, including the animation id.
     */
    public LiveSendGiftEvent(TCChatEntity entity, int gifAnimationId, String giftPic, int giftId, String giftName, String giftNumber) {
        this.entity = entity;
        this.gifAnimationId = gifAnimationId;
        this.giftPic = giftPic;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftNumber = giftNumber;
    }

    /**
     * Leaves gifAnimationId unset, so it reads 0 (the int default) until setGifAnimationId is
     * called.
     */
    public LiveSendGiftEvent(TCChatEntity entity, String giftPic, int giftId, String giftName, String giftNumber) {
        this.entity = entity;
        this.giftPic = giftPic;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftNumber = giftNumber;
    }

    private TCChatEntity entity;
    /**
     * These five fields have package access, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    int gifAnimationId;
    String giftPic;
    int giftId;
    String giftName;
    String giftNumber;

    public TCChatEntity getEntity() {
        return entity;
    }


    public int getGifAnimationId() {
        return gifAnimationId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setEntity(TCChatEntity entity) {
        this.entity = entity;
    }



    public void setGifAnimationId(int gifAnimationId) {
        this.gifAnimationId = gifAnimationId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

}
