/*
 * One entry pairing an int id and a name with a boolean flag. The flag's accessors are isForbidden
 * and setForbidden, which drop the field's is prefix, unlike the isIsX style used in
 * AnchorMsgBean.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 *  禁言列表
 */
public class AudioForbiddenMessage {

    private int id;
    private String forbiddenName;
    private boolean isForbidden;


    public String getForbiddenName() {
        return forbiddenName;
    }

    public int getId() {
        return id;
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }

    public void setForbiddenName(String forbiddenName) {
        this.forbiddenName = forbiddenName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
