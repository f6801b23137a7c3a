/*
 * Wraps an AuthorInfoBean together with the isGolfExpires flag, which is read through
 * isIsGolfExpires; the nested bean carries an id, introduction, isConcern, nickName and photo.
 */
package com.welveno.ydx.mvp.ui.entity;

public class GaoErFuUserBean {

    /**
     * Null until setAuthorInfo is called, so getAuthorInfo can return null and callers must check
     * it before reading the nested fields.
     */
    private AuthorInfoBean authorInfo;


    private boolean isGolfExpires;

    public AuthorInfoBean getAuthorInfo() {
        return authorInfo;
    }

    public boolean isIsGolfExpires() {
        return isGolfExpires;
    }

    public void setAuthorInfo(AuthorInfoBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setIsGolfExpires(boolean isGolfExpires) {
        this.isGolfExpires = isGolfExpires;
    }

    public static class AuthorInfoBean {

        private int id;
        private String introduction;
        private boolean isConcern;
        private String nickName;
        private String photo;

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * isConcern defaults to false, so an instance whose setter never ran reports false rather
         * than an unknown state.
         */
        public boolean isIsConcern() {
            return isConcern;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsConcern(boolean isConcern) {
            this.isConcern = isConcern;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
