/*
 * Describes a broadcast from the host side. It holds a LiveDetailBean with the room's texts,
 * links, counters and ids, a LianMaiInfo with a photo, nickname, id and banned flag, and an int
 * duration. The three are set and read independently, so a caller may find lianmaiInfo null while
 * liveDetail is present, or the reverse. Both nested types are static and share their simple names
 * with nested types in BroadcastAudienceDetailBean. They are still separate classes with different
 * fields and cannot be assigned to one another.
 */
package com.welveno.ydx.mvp.ui.entity;

public class BroadcastAnchorDetailBean {

    private LiveDetailBean liveDetail;
    private LianMaiInfo lianmaiInfo;
    /**
     * Defaults to 0 until set; this class fixes no unit or range for it.
     */
    private int duration;

    public int getDuration() {
        return duration;
    }

    public LianMaiInfo getLianmaiInfo() {
        return lianmaiInfo;
    }

    public LiveDetailBean getLiveDetail() {
        return liveDetail;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLianmaiInfo(LianMaiInfo lianmaiInfo) {
        this.lianmaiInfo = lianmaiInfo;
    }

    public void setLiveDetail(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
    }

    /**
     * The banned flag's accessors are isBanned and setBanned, dropping the field's is prefix.
     */
    public static class LianMaiInfo {

        private String photo;
        private String nickName;
        private int id;
        private boolean isBanned;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public boolean isBanned() {
            return isBanned;
        }

        public void setBanned(boolean banned) {
            isBanned = banned;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * Counter fields come in pairs. likeClicks and viewsNumber hold ints, while likeClicksMyriad
     * and viewsNumberMyriad hold separate strings. No code here derives one from the other, so
     * setting a count leaves its string partner unchanged.
     */
    public static class LiveDetailBean {

        /**
         * Price is a string kept exactly as set; nothing here parses or formats it.
         */
        private String price;
        private String introduce;
        private String liveName;
        private String iconUrl;
        private String likeClicksMyriad;
        private String shareUrl;
        private String pictureUrl;
        /**
         * id and memberId are separate ints, and both read as 0 when never set.
         */
        private int id;
        private int memberId;
        /**
         * An int with no range check; any value stored is returned as is.
         */
        private int lianmaiStatus;
        private int viewsNumber;
        /**
         * begintime is text, not a date type, so any time arithmetic needs parsing by the caller.
         */
        private String begintime;
        private String title;
        private int likeClicks;
        private String viewsNumberMyriad;
        /**
         * roomId is a String while id is an int, so the two cannot be swapped without conversion.
         */
        private String roomId;
        /**
         * Unlike the audience-side LiveDetailBean, this one has a pusuUrl field and no pay stream
         * links. It also lacks the buy, watch, admin, prohibit and subscript flags.
         */
        private String pusuUrl;
        private String photo;

        public String getBegintime() {
            return begintime;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getLianmaiStatus() {
            return lianmaiStatus;
        }

        public int getLikeClicks() {
            return likeClicks;
        }

        public String getLikeClicksMyriad() {
            return likeClicksMyriad;
        }

        public String getLiveName() {
            return liveName;
        }

        public int getMemberId() {
            return memberId;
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

        public String getPusuUrl() {
            return pusuUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getShareUrl() {
            return shareUrl;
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

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLianmaiStatus(int lianmaiStatus) {
            this.lianmaiStatus = lianmaiStatus;
        }

        public void setLikeClicks(int likeClicks) {
            this.likeClicks = likeClicks;
        }

        public void setLikeClicksMyriad(String likeClicksMyriad) {
            this.likeClicksMyriad = likeClicksMyriad;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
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

        public void setPusuUrl(String pusuUrl) {
            this.pusuUrl = pusuUrl;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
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
    }
}
