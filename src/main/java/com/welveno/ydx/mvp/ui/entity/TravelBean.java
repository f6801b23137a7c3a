/*
 * Mutable data holder for one page of a paged list: the current page number, the total page count
 * and the entries on that page. Setters store values as given, so page is not checked against
 * totalPage and the list may be null. Each entry holds a title, text fields, an image address, an
 * int status and two flags.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class TravelBean {

    /**
     * Stored unchecked: with page 3 and totalPage 2, the object still holds both values exactly as
     * given.
     */
    private int totalPage;
    private int page;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {

        /**
         * Both booleans default to false, which a reader cannot tell apart from an explicit false.
         */
        private boolean isSelf;
        private int id;
        private String title;
        /**
         * number, price and totalStock are Strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String number;
        private String price;
        private String totalStock;
        private String introduction;
        private String zone;
        private String coverUrl;
        /**
         * Int code with no meaning defined here; it defaults to 0.
         */
        private int applyStatus;
        private boolean isBuy;

        public int getApplyStatus() {
            return applyStatus;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalStock() {
            return totalStock;
        }

        public String getZone() {
            return zone;
        }

        /**
         * Accessors for boolean fields repeat the field name after is, which gives isIsBuy and
         * isIsSelf.
         */
        public boolean isIsBuy() {
            return isBuy;
        }

        public boolean isIsSelf() {
            return isSelf;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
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

        public void setIsBuy(boolean isBuy) {
            this.isBuy = isBuy;
        }

        public void setIsSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalStock(String totalStock) {
            this.totalStock = totalStock;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }
    }
}
