/*
 * An immutable event carrying only a message string, set once in the constructor and read through
 * its getter.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * A server (HTTP) error, with the readable message built by NetworkErrorHandler.
 */
public class AboutServiceErrorEvent {

    private String errorMessage;

    public AboutServiceErrorEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
