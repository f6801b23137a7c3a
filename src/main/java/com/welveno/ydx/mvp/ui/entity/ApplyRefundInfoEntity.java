/*
 * Groups the data for one refund request: an order number, address text, a nested ShopInfoBean
 * describing the item, and a list of reason strings. Accessors store and return references
 * directly, without copying. The list and the nested bean are therefore shared with callers, and
 * changing them through a getter changes this object's state.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class ApplyRefundInfoEntity {

    private ShopInfoBean shopInfo;
    private String orderNo;
    private String addressInfo;
    /**
     * Null until setRefundReasons is called; a null list and an empty list are both possible and
     * are different states for a caller to handle.
     */
    private List<String> refundReasons;

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getRefundReasons() {
        return refundReasons;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundReasons(List<String> refundReasons) {
        this.refundReasons = refundReasons;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Static nested type, so it can be created and filled without an enclosing
     * ApplyRefundInfoEntity instance.
     */
    public static class ShopInfoBean {

        /**
         * The refund amount is kept as a String exactly as set; no numeric parsing, rounding or
         * currency handling happens here.
         */
        private String refundMoney;
        private String coverUrl;
        private int id;
        private String title;
        private String introduction;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getTitle() {
            return title;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
