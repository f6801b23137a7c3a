/*
 * Turns a failed request into a UI event. handleResponseError logs the throwable as a warning,
 * then tests its type in order and posts at most one event on the default EventBus. It posts for
 * an unknown host, a socket timeout, or an HTTP error whose text comes from toErrorMessage. JSON
 * and parse failures, and any other throwable, are only logged.
 */
package com.welveno.ydx.app;

import android.content.Context;
import android.net.ParseException;

import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.event.AboutServiceErrorEvent;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public class NetworkErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        // instanceof also matches subclasses and the first matching branch wins, so the order of
        // these checks decides which event an error produces.
        if (t instanceof UnknownHostException) {
            EventBus.getDefault().post(new AboutNetErrorEvent());
        } else if (t instanceof SocketTimeoutException) {
            EventBus.getDefault().post(new AboutNetOverTimeEvent());
        } else if (t instanceof HttpException) {
            String errorMsg = toErrorMessage((HttpException) t);
            EventBus.getDefault().post(new AboutServiceErrorEvent(errorMsg));
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            // 解析错误不做处理
        }


    }

    /**
     * Only 502, 404, 403 and 307 get fixed text. Any other code, e.g. 500, yields the response's
     * status message from e.message().
     */
    private String toErrorMessage(HttpException e) {
        String message;
        if (e.code() == 502) {
            message = "服务器发生错误";
        } else if (e.code() == 404) {
            message = "请求地址不存在";
        } else if (e.code() == 403) {
            message = "请求被服务器拒绝";
        } else if (e.code() == 307) {
            message = "请求被重定向到其他页面";
        } else {
            message = e.message();
        }
        return message;
    }
}
