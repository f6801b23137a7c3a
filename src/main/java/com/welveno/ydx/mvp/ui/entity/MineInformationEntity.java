/*
 * Reply holder with no setters: memberInfo holds the profile, and menus is a list of titled
 * groups. Each group has its own entries, each with a title, icon, action code and link.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * The "mine" page: the member's profile and the menu groups, each with its entries.
 */
public class MineInformationEntity {

    private MemberInfoBean memberInfo;
    private List<MenusBean> menus;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public static class MemberInfoBean {

        private int id;
        private String nickName;
        private String photo;
        /**
         * The expiry stays as the reply's text; nothing here parses it or compares it with the
         * current time.
         */
        private String expirationtime;
        /**
         * The flag is taken as sent and is not derived from the expiry text.
         */
        private boolean isVip;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getExpirationtime() {
            return expirationtime;
        }

        public boolean isIsVip() {
            return isVip;
        }
    }

    public static class MenusBean {

        private String title;
        /**
         * Entries of this one group only; every group carries its own list.
         */
        private List<RecordsBean> records;

        public String getTitle() {
            return title;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One menu entry; code selects the action ("webView" opens jump_url).
         */
        public static class RecordsBean {

            private String title;
            /**
             * The icon is text here, unlike the int drawable id in ArtGrowthServiceEntity.
             */
            private String icon;
            private String code;
            private String jump_url;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getCode() {
                return code;
            }

            public String getJump_url() {
                return jump_url;
            }
        }
    }
}
