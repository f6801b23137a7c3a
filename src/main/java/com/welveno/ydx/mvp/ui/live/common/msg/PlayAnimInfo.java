/*
 * Supplies AnimAdapter with its keys: the sender id picks the row and the gift id decides merging.
 * Merging adds the counts and keeps the longer duration, which the adapter uses as the row's
 * display time.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

/**
 * One gift banner: the same sender sending the same gift again merges into the shown row.
 */
public class PlayAnimInfo implements AnimInfo<PlayAnimInfo> {

    private int sendId;
    private String sendName;
    private int giftId;
    private int giftNum;
    private String senderPic;
    private String giftName;
    private String giftPic;
    /**
     * In milliseconds, since the adapter adds it to uptimeMillis.
     */
    private int duration;

    public PlayAnimInfo(int sendId, String sendName, int giftId, int giftNum, String senderPic, String giftName, String giftPic, int duration) {
        this.sendId = sendId;
        this.sendName = sendName;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.senderPic = senderPic;
        this.giftName = giftName;
        this.giftPic = giftPic;
        this.duration = duration;
    }

    @Override
    public int queueId() {
        return sendId;
    }

    @Override
    public int mergeId() {
        return giftId;
    }

    @Override
    public void merge(PlayAnimInfo data) {
        // Adds the counts: 5 shown plus 3 sent gives 8. This is int addition, so a total past
        // Integer.MAX_VALUE wraps to a negative number.
        giftNum += data.giftNum;
        // Keeps the longer time rather than summing: 3000 and 5000 give 5000, and the adapter
        // restarts the timer from the merge with that value.
        duration = Math.max(duration, data.duration);
    }

    @Override
    public int animTimeInMill() {
        return duration;
    }

    public String getSendName() {
        return sendName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getSenderPic() {
        return senderPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }
}
