/*
 * Carries an old and a new password string set by the constructor; nothing here compares them or
 * checks for null or empty values, so the receiver must.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 提交旧密码与新密码
 */

public class AboutStudentFirstLoginEvent {

    private String strOldPsw;
    private String strNewPsw;

    public AboutStudentFirstLoginEvent(String strOldPsw, String strNewPsw) {
        this.strOldPsw = strOldPsw;
        this.strNewPsw = strNewPsw;
    }

    public String getStrNewPsw() {
        return strNewPsw;
    }

    public String getStrOldPsw() {
        return strOldPsw;
    }

    public void setStrNewPsw(String strNewPsw) {
        this.strNewPsw = strNewPsw;
    }

    public void setStrOldPsw(String strOldPsw) {
        this.strOldPsw = strOldPsw;
    }
}
