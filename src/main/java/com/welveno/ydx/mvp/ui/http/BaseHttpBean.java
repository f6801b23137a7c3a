/*
 * Read-only; T fixes the type of data for each reply, and nothing here ties data to success.
 */
package com.welveno.ydx.mvp.ui.http;

/**
 * 接口统一返回结构: {"success":true,"msg":"...","data":...}
 */
public class BaseHttpBean<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
