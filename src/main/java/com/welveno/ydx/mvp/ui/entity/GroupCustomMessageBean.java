/*
 * Holds one custom group message: the sender's userID, userName and userHeadImage, the liveID and
 * a messageType int, followed by fields such as textMessage and praiseMessage and several nested
 * message objects. Fields have package access, so other classes in this package can read or write
 * them directly without going through the accessors. Nothing here links messageType to which of
 * the other fields is filled in; each field is set independently, and unset ones stay 0 or null.
 */
package com.welveno.ydx.mvp.ui.entity;

public class GroupCustomMessageBean {
    int userID;
    int liveID;
    String userHeadImage;
    String userName;
    int messageType;
    String textMessage;
    String onlineNumMessage;
    /**
     * chatRoomGiftMessage, recommendCourseMessage, audioForbiddenMessage and audioAdminMessage
     * stay null until their setters run, so readers must check them before use.
     */
    ChatRoomGiftMessage chatRoomGiftMessage;
    RecommendCourseMessage recommendCourseMessage;
    int praiseMessage;
    AudioForbiddenMessage audioForbiddenMessage;
    int fallbackRecommendCourseIDMessage;
    AudioAdminMessage audioAdminMessage;
    int voiceSilenceID;

    /**
     * Builds the text by string concatenation, which calls each nested object's own toString and
     * renders a null string or object as null. The output covers userID through
     * fallbackRecommendCourseIDMessage except audioForbiddenMessage, and neither audioAdminMessage
     * nor voiceSilenceID appears in it.
     */
    @Override
    public String toString() {
        return "GroupCustomMessageBean{" +
                "userID=" + userID +
                ", liveID=" + liveID +
                ", userHeadImage='" + userHeadImage + '\'' +
                ", userName='" + userName + '\'' +
                ", messageType=" + messageType +
                ", textMessage='" + textMessage + '\'' +
                ", onlineNumMessage='" + onlineNumMessage + '\'' +
                ", chatRoomGiftMessage=" + chatRoomGiftMessage +
                ", recommendCourseMessage=" + recommendCourseMessage +
                ", praiseMessage=" + praiseMessage +
                ", fallbackRecommendCourseIDMessage=" + fallbackRecommendCourseIDMessage +
                '}';
    }

    public int getUserID() {
        return userID;
    }

    public int getLiveID() {
        return liveID;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public String getUserName() {
        return userName;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public String getOnlineNumMessage() {
        return onlineNumMessage;
    }

    public ChatRoomGiftMessage getChatRoomGiftMessage() {
        return chatRoomGiftMessage;
    }

    public RecommendCourseMessage getRecommendCourseMessage() {
        return recommendCourseMessage;
    }

    public int getPraiseMessage() {
        return praiseMessage;
    }

    public AudioForbiddenMessage getAudioForbiddenMessage() {
        return audioForbiddenMessage;
    }

    /**
     * The accessor pair for fallbackRecommendCourseIDMessage leaves ID out of its name:
     * getFallbackRecommendCourseMessage and setFallbackRecommendCourseMessage.
     */
    public int getFallbackRecommendCourseMessage() {
        return fallbackRecommendCourseIDMessage;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setLiveID(int liveID) {
        this.liveID = liveID;
    }

    public void setUserHeadImage(String userHeadImage) {
        this.userHeadImage = userHeadImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public void setOnlineNumMessage(String onlineNumMessage) {
        this.onlineNumMessage = onlineNumMessage;
    }

    public void setChatRoomGiftMessage(ChatRoomGiftMessage chatRoomGiftMessage) {
        this.chatRoomGiftMessage = chatRoomGiftMessage;
    }

    public void setRecommendCourseMessage(RecommendCourseMessage recommendCourseMessage) {
        this.recommendCourseMessage = recommendCourseMessage;
    }

    public void setPraiseMessage(int praiseMessage) {
        this.praiseMessage = praiseMessage;
    }

    public void setAudioForbiddenMessage(AudioForbiddenMessage audioForbiddenMessage) {
        this.audioForbiddenMessage = audioForbiddenMessage;
    }

    public void setFallbackRecommendCourseMessage(int fallbackRecommendCourseIDMessage) {
        this.fallbackRecommendCourseIDMessage = fallbackRecommendCourseIDMessage;
    }

    /**
     * The accessors for audioAdminMessage and voiceSilenceID come after the others but work the
     * same way, storing and returning the value unchanged.
     */
    public AudioAdminMessage getAudioAdminMessage() {
        return audioAdminMessage;
    }

    public void setAudioAdminMessage(AudioAdminMessage audioAdminMessage) {
        this.audioAdminMessage = audioAdminMessage;
    }

    public int getVoiceSilenceID() {
        return voiceSilenceID;
    }

    public void setVoiceSilenceID(int voiceSilenceID) {
        this.voiceSilenceID = voiceSilenceID;
    }
}
