/*
 * The outer class has no members of its own; it only groups the nested row type.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Members of an audio room role list (admins or muted members).
 */
public class RoleMemberBean {

    /**
     * One member. Unlike most reply types here, it has setters for all three fields, so rows can
     * be built or edited in code.
     */
    public static class RoleListBean {

        private int memberId;
        private String nickName;
        private String photo;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
