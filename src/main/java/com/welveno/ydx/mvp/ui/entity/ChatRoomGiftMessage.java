/*
 * Holds one gift event in a chat room. It records who sent the gift (user id, name and image),
 * which gift it was (id, title, picture and animation id), and how many were sent against the
 * default count. It is a plain mutable holder with a no-argument constructor and two full
 * constructors that differ only in whether the animation id is passed. The grouping key is worked
 * out from the user and gift ids on each call to getGiftKey. The stored giftKey field is touched
 * only by its setter, the constructors and toString.
 */
package com.welveno.ydx.mvp.ui.entity;

public class ChatRoomGiftMessage {

    /**
     * 礼物动画ID
     */
    int gifAnimationId;
    /**
     * 礼物图片地址
     */
    String pictureUrl;
    /**
     * 礼物ID
     */
    int id;
    /**
     * 礼物名称
     */
    String title;
    /**
     * 用户图片
     */
    String userImage;
    /**
     * 用户名
     */
    String userName;
    /**
     * 用户用户ID
     */
    int userID;
    /**
     *礼物发送数量
     *
     */
    int sendCount;
    /**
     * 礼物默认数量
     */
    int defaultCount;
    /**
     * 礼物KEY
     */
    String giftKey;
    /**
     * 用户ID+礼物ID
     */
    public String getGiftKey() {
        // Both operands are int, so Java adds them before the string concatenation. For example,
        // userID 12 and id 3 give the int 15 and then the key "15", not "123". The stored giftKey
        // field plays no part in this result.
        return userID + id + "";
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public int getGifAnimationId() {
        return gifAnimationId;
    }

    public int getId() {
        return id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getSendCount() {
        return sendCount;
    }

    public String getTitle() {
        return title;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }

    public void setGifAnimationId(int gifAnimationId) {
        this.gifAnimationId = gifAnimationId;
    }

    public void setGiftKey(String giftKey) {
        this.giftKey = giftKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // The giftKey printed here is the stored field, which can differ from the value getGiftKey
        // returns.
        return "ChatRoomGiftMessage{" +
                "gifAnimationId=" + gifAnimationId +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", userImage='" + userImage + '\'' +
                ", userName='" + userName + '\'' +
                ", userID=" + userID +
                ", sendCount=" + sendCount +
                ", defaultCount=" + defaultCount +
                ", giftKey='" + giftKey + '\'' +
                '}';
    }

    /**
     * Leaves every int field at 0 and every String field at null until the setters run.
     */
    public ChatRoomGiftMessage() {
    }

    public ChatRoomGiftMessage(int gifAnimationId, String pictureUrl, int id, String title, String userImage, String userName, int userID, int sendCount, int defaultCount, String giftKey) {
        this.gifAnimationId = gifAnimationId;
        this.pictureUrl = pictureUrl;
        this.id = id;
        this.title = title;
        this.userImage = userImage;
        this.userName = userName;
        this.userID = userID;
        this.sendCount = sendCount;
        this.defaultCount = defaultCount;
        this.giftKey = giftKey;
    }

    /**
     * Same as the ten-argument constructor without gifAnimationId, which therefore stays 0.
     */
    public ChatRoomGiftMessage(String pictureUrl, int id, String title, String userImage, String userName, int userID, int sendCount, int defaultCount, String giftKey) {
        this.pictureUrl = pictureUrl;
        this.id = id;
        this.title = title;
        this.userImage = userImage;
        this.userName = userName;
        this.userID = userID;
        this.sendCount = sendCount;
        this.defaultCount = defaultCount;
        this.giftKey = giftKey;
    }
}
