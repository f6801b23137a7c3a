/*
 * Read-only: one token text, shared by the three kinds of reply.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Login, register or phone binding result: the member's token.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
