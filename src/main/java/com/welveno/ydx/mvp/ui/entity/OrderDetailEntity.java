/*
 * Order detail reply. orderInfos gives labelled rows, shopInfo and hintMsg reuse the order list's
 * goods and hint types, and refundStatus gives the refund stage. There are no setters, so
 * everything is read as parsed.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Order detail; its rows are OrderInfoBean (label, value, and whether the value can be copied).
 */
public class OrderDetailEntity {

    private java.util.List<OrderInfoBean> orderInfos;

    public java.util.List<OrderInfoBean> getOrderInfos() {
        return orderInfos;
    }

    private OrderListEntity.OrdersBean.ShopInfoBean shopInfo;
    private OrderListEntity.OrdersBean.HintMsgBean hintMsg;
    /**
     * For example, 2 means the refund was agreed; a value outside 0 to 3 matches none of the
     * listed stages.
     */
    private int refundStatus;

    public OrderListEntity.OrdersBean.ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public OrderListEntity.OrdersBean.HintMsgBean getHintMsg() {
        return hintMsg;
    }

    /** 0 none, 1 waiting, 2 agreed, 3 refused. */
    public int getRefundStatus() {
        return refundStatus;
    }

    public static class OrderInfoBean {

        private String title;
        private String content;
        private boolean isCopy;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isIsCopy() {
            return isCopy;
        }
    }
}
