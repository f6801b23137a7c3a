/*
 * Holds a list of ShopsBean items together with the int page and limit values that go with it. The
 * class only stores what its setters receive: nothing here checks that shops holds at most limit
 * items or that page is positive. Each ShopsBean is a flat record of strings and ints with no
 * behaviour of its own.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class GoodsControlBean {


    /**
     * Both default to 0 when never set, so a 0 may mean the value was simply absent.
     */
    private int limit;
    private int page;

    /**
     * getShops returns this same list object, not a copy, and returns null until setShops is
     * called.
     */
    private List<ShopsBean> shops;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    public static class ShopsBean {
        private String coverUrl;
        private int id;
        private String introduction;
        private int memberId;
        /**
         * number, price and totalStock are held as the strings given, so convert them before any
         * arithmetic.
         */
        private String number;
        private String price;
        /**
         * status is an int and statusFormat a separate string; they are set independently, so
         * nothing here keeps the text matched to the number.
         */
        private int status;
        private String statusFormat;
        private String title;
        private String totalStock;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusFormat() {
            return statusFormat;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalStock() {
            return totalStock;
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

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusFormat(String statusFormat) {
            this.statusFormat = statusFormat;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalStock(String totalStock) {
            this.totalStock = totalStock;
        }
    }
}
