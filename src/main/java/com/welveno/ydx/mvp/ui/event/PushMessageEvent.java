/*
 * A read-only event with two nested parts of the same shape, each holding a count and a message.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * Message center summary (server data): the latest follow message and the latest interaction
 * message, each with its unread count.
 */
public class PushMessageEvent {

    /**
     * Never assigned here, so either part may be null; check it before reading its count or msg.
     */
    private AddConcernBean addConcern;
    private InteractBean interact;

    public AddConcernBean getAddConcern() {
        return addConcern;
    }

    public InteractBean getInteract() {
        return interact;
    }

    /**
     * Has the same fields as InteractBean but is a separate class, so the two parts cannot be
     * swapped by type.
     */
    public static class AddConcernBean {

        private int count;
        private String msg;

        public int getCount() {
            return count;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class InteractBean {

        private int count;
        private String msg;

        public int getCount() {
            return count;
        }

        public String getMsg() {
            return msg;
        }
    }
}
