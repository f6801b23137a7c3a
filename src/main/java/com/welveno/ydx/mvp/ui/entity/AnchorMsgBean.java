/*
 * Holds one profile record for display: nickname, photo, age, zone, introduction, an int status
 * and six boolean flags. Each value is read and written through a plain getter and setter with no
 * checks. Nothing is computed or validated, so every value is whatever the last setter call
 * stored. Until set, strings are null, status is 0 and flags are false.
 */
package com.welveno.ydx.mvp.ui.entity;

public class AnchorMsgBean {

    private String zone;
    private int status;
    private String photo;
    /**
     * Boolean accessors keep the whole field name after the prefix, so this pair is isIsConcern
     * and setIsConcern; isAdmin, isSelfAdmin, isSelf and isProhibit follow the same isIsX and
     * setIsX pattern.
     */
    private boolean isConcern;
    private boolean isAdmin;
    private boolean isSelfAdmin;
    private String nickName;
    /**
     * Age is held as text rather than a number, so a caller that compares or adds ages must parse
     * it first.
     */
    private String age;
    private String introduction;
    private boolean isSelf;
    private boolean isProhibit;

    public String getAge() {
        return age;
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

    public int getStatus() {
        return status;
    }

    public String getZone() {
        return zone;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public boolean isIsConcern() {
        return isConcern;
    }

    public boolean isIsSelf() {
        return isSelf;
    }

    public boolean isIsSelfAdmin() {
        return isSelfAdmin;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsSelfAdmin(boolean isSelfAdmin) {
        this.isSelfAdmin = isSelfAdmin;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public boolean isIsProhibit() {
        return isProhibit;
    }

    public void setIsProhibit(boolean isProhibit) {
        this.isProhibit = isProhibit;
    }

    /**
     * Builds a one-line text for logging. String fields are wrapped in single quotes, so a null
     * one prints as 'null', while booleans print bare as true or false.
     */
    @Override
    public String toString() {
        return "AnchorMsgBean{" +
                "zone='" + zone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isConcern=" + isConcern +
                ", photo='" + photo + '\'' +
                ", isAdmin=" + isAdmin +
                ", isSelfAdmin=" + isSelfAdmin +
                ", age='" + age + '\'' +
                ", introduction='" + introduction + '\'' +
                ", isSelf=" + isSelf +
                ", isProhibit=" + isProhibit +
                '}';
    }
}
