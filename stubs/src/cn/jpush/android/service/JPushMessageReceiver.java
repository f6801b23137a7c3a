// Stand-in for JPush's receiver base class: the callbacks an app overrides; an opened-notification intent is handed to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** A notification the user opened (JPushInterface.ACTION_NOTIFICATION_OPENED, extras in EXTRA_EXTRA) goes to onNotifyMessageOpened. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the opened-notification action is handled; the real receiver also routes
        // registration, custom messages, arrivals and tag or alias results to the other callbacks,
        // which nothing here ever calls.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
