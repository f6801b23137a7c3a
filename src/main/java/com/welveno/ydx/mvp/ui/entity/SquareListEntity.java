/*
 * One parsed page of posts plus two page-level flags. Each post is read-only except its like state
 * and like count, which have setters so a row can be updated in place, for example from a
 * SquarePraiseBean reply.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of the square (video wall) with the member's publish right: authStatus and pay.
 */
public class SquareListEntity {

    private int authStatus;
    private boolean pay;
    /**
     * Never assigned here, so it is null unless parsing fills it; check before iterating.
     */
    private List<RecordsBean> records;

    public int getAuthStatus() {
        return authStatus;
    }

    public boolean isPay() {
        return pay;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One post; width and height are the cover's pixel size, hotCount the like count as text.
     */
    public static class RecordsBean {

        private int id;
        private String title;
        private String introduction;
        private String coverUrl;
        /**
         * Given in pixels and 0 when absent. The aspect ratio is height over width: width 720 and
         * height 1280 give about 1.78, so the division needs a check for zero.
         */
        private int width;
        private int height;
        /**
         * Kept as text, so it may hold a formatted count. setHotCount replaces it with the new
         * value after a like toggle.
         */
        private String hotCount;
        private boolean like;
        private MemberInfoBean memberInfo;

        public int getId() {
            return id;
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

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getHotCount() {
            return hotCount;
        }

        public void setHotCount(String hotCount) {
            this.hotCount = hotCount;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        /**
         * The post's author, read-only; getMemberInfo returns null when the post has no member
         * info.
         */
        public static class MemberInfoBean {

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
    }
}
