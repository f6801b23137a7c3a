/*
 * Read-only page data: a profile, three counts and a menu list, all with getters only.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Manager page info of the YiCheng shop, with its menus (MenuBean).
 */
public class YiChengMgrBean {

    private String nickName;
    private String photo;
    /**
     * The counts are ints, so a missing value reads as 0 rather than null.
     */
    private int orderCount;
    private int refundCount;
    private int goodsCount;
    private List<MenuBean> menus;

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }

    public static class MenuBean {
        private String title;
        /**
         * Each menu carries a display title and a separate code, so the two can differ.
         */
        private String code;

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }
    }
}
