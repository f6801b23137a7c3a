// Stand-in for JPush's notification message.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extra fields as JSON. */
    public String notificationExtras;
}
