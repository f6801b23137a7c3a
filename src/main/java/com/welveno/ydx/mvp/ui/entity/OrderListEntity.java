/*
 * Holds one page of orders from a reply. Every field is read as parsed except the goods status and
 * the hint's title and title color, which have setters so a row can be updated in place.
 * OrderDetailEntity reuses ShopInfoBean and HintMsgBean, so detail and list read goods and hint
 * the same way.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of orders (bought, sold or refund lists).
 */
public class OrderListEntity {

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * One order: the buyer or seller (actorInfo), the goods (shopInfo), the status hint
     * (hintMsg, colors as "#RRGGBB" text) and, for a refund, its cause, explanation and images.
     */
    public static class OrdersBean {

        private String orderNo;
        private ActorInfoBean actorInfo;
        private ShopInfoBean shopInfo;
        private HintMsgBean hintMsg;
        /**
         * The cause, explanation and image list concern refunds; the image list holds one string
         * per image.
         */
        private String refundCause;
        private String refundExplain;
        private List<String> refundImgs;

        public String getOrderNo() {
            return orderNo;
        }

        public ActorInfoBean getActorInfo() {
            return actorInfo;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public HintMsgBean getHintMsg() {
            return hintMsg;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public String getRefundExplain() {
            return refundExplain;
        }

        public List<String> getRefundImgs() {
            return refundImgs;
        }

        public static class ActorInfoBean {

            private int id;
            private String nickName;
            private String photo;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }
        }

        public static class ShopInfoBean {

            /**
             * The only ShopInfoBean field with a setter, so the goods status can change without
             * reparsing the page.
             */
            private int status;
            private String title;
            private String introduction;
            private String coverUrl;
            /**
             * price and totalPrice are text and number is an int; totalPrice comes with the reply
             * and is not computed here from price times number.
             */
            private String price;
            private int number;
            private String totalPrice;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }

        public static class HintMsgBean {

            private String title;
            /**
             * Color.parseColor accepts "#FF3366", while text without the '#', such as "FF3366",
             * makes it throw.
             */
            private String titleColor;
            private String subtitle;
            private String subtitleColor;

            public String getTitle() {
                return title;
            }

            /**
             * Only title and titleColor have setters; subtitle and subtitleColor keep the parsed
             * values.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleColor() {
                return titleColor;
            }

            public void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getSubtitleColor() {
                return subtitleColor;
            }
        }
    }
}
