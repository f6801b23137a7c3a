/*
 * Describes a broadcast from the viewer side. It holds a LiveDetailBean with stream links and
 * boolean flags, a LianMaiInfo, and a list of LiveGiftsBean entries. It also holds a list of
 * GiftNumbersBean entries, each with a number, description and check flag, plus top-level values
 * such as liveType, duration, isSelf and isConcern. Each field is set and read through its own
 * accessor with no cross-checks, so related values, for example isBuy and the pay links, can
 * disagree when callers set only one. Both lists are stored and returned by reference, so flipping
 * isSelected or isCheck on an item changes the same object this bean holds.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class BroadcastAudienceDetailBean {

    /**
     * liveType is free text; no set of allowed values is enforced here.
     */
    private String liveType;
    private LianMaiInfo lianmaiInfo;
    private int duration;
    private boolean isSelf;
    private boolean isConcern;
    private LiveDetailBean liveDetail;
    /**
     * The accessors for these top-level booleans drop the is prefix: isHasTry and setHasTry,
     * isHint and setHint, and likewise for isSelf and isConcern.
     */
    private boolean isHasTry;
    private boolean isHint;
    /**
     * Null until set; getLiveGifts returns the same list instance, so adding or removing items
     * through it changes this bean.
     */
    private List<LiveGiftsBean> liveGifts;
    /**
     * Same sharing rule as liveGifts: getGiftNumbers returns the stored list itself, and it is
     * null before setGiftNumbers is called.
     */
    private List<GiftNumbersBean> giftNumbers;

    public int getDuration() {
        return duration;
    }

    public List<GiftNumbersBean> getGiftNumbers() {
        return giftNumbers;
    }

    public LianMaiInfo getLianmaiInfo() {
        return lianmaiInfo;
    }

    public LiveDetailBean getLiveDetail() {
        return liveDetail;
    }

    public List<LiveGiftsBean> getLiveGifts() {
        return liveGifts;
    }

    public String getLiveType() {
        return liveType;
    }

    public boolean isConcern() {
        return isConcern;
    }

    public boolean isHasTry() {
        return isHasTry;
    }

    public boolean isHint() {
        return isHint;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setConcern(boolean concern) {
        isConcern = concern;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGiftNumbers(List<GiftNumbersBean> giftNumbers) {
        this.giftNumbers = giftNumbers;
    }

    public void setHasTry(boolean hasTry) {
        isHasTry = hasTry;
    }

    public void setHint(boolean hint) {
        isHint = hint;
    }

    public void setLianmaiInfo(LianMaiInfo lianmaiInfo) {
        this.lianmaiInfo = lianmaiInfo;
    }

    public void setLiveDetail(LiveDetailBean liveDetail) {
        this.liveDetail = liveDetail;
    }

    public void setLiveGifts(List<LiveGiftsBean> liveGifts) {
        this.liveGifts = liveGifts;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * One numeric option with a description and a check flag. Each item's isCheck is independent,
     * so keeping only one item checked at a time is left to the caller that flips them.
     */
    public static class GiftNumbersBean {

        private String description;
        /**
         * number and id are separate ints. An item set with id 3 and number 10 returns 10 from
         * getNumber and 3 from getId, and neither is checked against the other.
         */
        private int number;
        private int id;
        private boolean isCheck;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    /**
     * Same fields as the host-side LianMaiInfo, but a distinct nested class, so an instance of one
     * cannot be passed where the other is expected without copying each field.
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
     * One gift entry, with id and gifId held as two separate ints and isSelected starting false.
     */
    public static class LiveGiftsBean {

        /**
         * artPrice is text as set, with no numeric handling here.
         */
        private String artPrice;
        private String pictureUrl;
        private String title;
        private int id;
        private int gifId;
        /**
         * Like isCheck, this flag belongs to one item; nothing here clears other items when one is
         * selected.
         */
        private boolean isSelected;

        public String getArtPrice() {
            return artPrice;
        }

        public int getGifId() {
            return gifId;
        }

        public int getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setArtPrice(String artPrice) {
            this.artPrice = artPrice;
        }

        public void setGifId(int gifId) {
            this.gifId = gifId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Shares most fields with the host-side LiveDetailBean. It adds the pay stream links
     * payFLVUrl, payM3U8Url and payRTMPUrl, and the flags isAdmin, isProhibit, isSubscript, isBuy
     * and isWatch. It has no pusuUrl field.
     */
    public static class LiveDetailBean {

        private String price;
        private boolean isAdmin;
        /**
         * The three pay links are independent strings; any of them may be null when only some were
         * set.
         */
        private String payM3U8Url;
        private String payRTMPUrl;
        private String introduce;
        /**
         * Accessor names differ across flags. isAdmin, isProhibit and isSubscript use isX and
         * setX, while isBuy and isWatch use isIsBuy, setIsBuy, isIsWatch and setIsWatch, so
         * callers must use these exact pairs.
         */
        private boolean isProhibit;
        private String liveName;
        private String iconUrl;
        /**
         * likeClicksMyriad and viewsNumberMyriad are strings held apart from the int counters
         * likeClicks and viewsNumber; updating one leaves the other unchanged.
         */
        private String likeClicksMyriad;
        private String shareUrl;
        private String pictureUrl;
        private int id;
        private boolean isSubscript;
        /**
         * memberId and id are separate ints, both 0 until set.
         */
        private int memberId;
        private int lianmaiStatus;
        private int viewsNumber;
        /**
         * begintime is text, not a date type.
         */
        private String begintime;
        private String title;
        private int likeClicks;
        private String payFLVUrl;
        private String photo;
        /**
         * False until set, independent of whether any pay link is present.
         */
        private boolean isBuy;
        private String viewsNumberMyriad;
        private String roomId;
        private boolean isWatch;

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

        public String getPayFLVUrl() {
            return payFLVUrl;
        }

        public String getPayM3U8Url() {
            return payM3U8Url;
        }

        public String getPayRTMPUrl() {
            return payRTMPUrl;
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

        public boolean isAdmin() {
            return isAdmin;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public boolean isIsWatch() {
            return isWatch;
        }

        public boolean isProhibit() {
            return isProhibit;
        }

        public boolean isSubscript() {
            return isSubscript;
        }

        public void setAdmin(boolean admin) {
            isAdmin = admin;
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

        /**
         * The parameter is named buy but is stored into isBuy.
         */
        public void setIsBuy(boolean buy) {
            isBuy = buy;
        }

        public void setIsWatch(boolean isWatch) {
            this.isWatch = isWatch;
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

        public void setPayFLVUrl(String payFLVUrl) {
            this.payFLVUrl = payFLVUrl;
        }

        public void setPayM3U8Url(String payM3U8Url) {
            this.payM3U8Url = payM3U8Url;
        }

        public void setPayRTMPUrl(String payRTMPUrl) {
            this.payRTMPUrl = payRTMPUrl;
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

        public void setProhibit(boolean prohibit) {
            isProhibit = prohibit;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSubscript(boolean subscript) {
            isSubscript = subscript;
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
