/*
 * Receives JPush callbacks for this app. Tag, alias, tag-check and mobile-number results go to the
 * JPushResultDispatcher singleton and then to the base class. Custom message text and the
 * registration id are rebroadcast inside the app under one shared action. A tapped notification
 * whose extras name skipType "web" opens WebViewActivity, and the other callbacks only log.
 */
package com.welveno.ydx.mvp.ui.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.google.gson.Gson;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

/**
 * @Description receiver类，注册类型推送消息后通知的接收器，对于通知来说，对于打开，删除，接收消息等事件的处理都回调到各自的方法
 */
public class PushMessageReceiver extends JPushMessageReceiver {

  // 别名的设置结果
  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    // The dispatcher gets the result before the base implementation runs. The tag, tag-check and
    // mobile-number callbacks below follow the same forward-then-super order.
    JPushResultDispatcher.getInstance().handleAliasResult(context, jPushMessage);
    super.onAliasOperatorResult(context, jPushMessage);
  }

  // 查询标签绑定状态的结果
  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    JPushResultDispatcher.getInstance().handleCheckTagResult(context, jPushMessage);
    super.onCheckTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    LogUtils.i("[onCommandResult] " + cmdMessage);
  }

  // 极光推送sdk服务连接成功或断开回调
  @Override
  public void onConnected(Context context, boolean isConnected) {
    LogUtils.i("[onConnected] " + isConnected);
  }

  // 收到自定义消息回调，以广播转发消息内容
  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    LogUtils.i("[onMessage] " + customMessage);
    // The custom message text is rebroadcast under this action with the "msg" extra, so any
    // receiver in this app registered for it gets the raw content.
    Intent msgIntent = new Intent("com.jiguang.demo.message");
    // setPackage limits this implicit broadcast to receivers inside the app's own package, so
    // other apps cannot receive the message text.
    msgIntent.setPackage(context.getPackageName());
    msgIntent.putExtra("msg", customMessage.message);
    context.sendBroadcast(msgIntent);
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    JPushResultDispatcher.getInstance().handleMobileNumberResult(context, jPushMessage);
    super.onMobileNumberOperatorResult(context, jPushMessage);
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    LogUtils.i("[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u4e86\u901a\u77e5\u680f\u6309\u94ae");
    // Reads the extra attached to the tapped notification button. A null value is logged and ends
    // the method. Only the three my_extra values get their own branch, and anything else falls to
    // the last one.
    String actionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    if(actionExtra==null){
      LogUtils.i("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
      return;
    }
    //根据不同 Action 携带的 extra (actionExtra) 来区分不同的点击
    if (actionExtra.equals("my_extra1")) {
      LogUtils.i("[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e00");
    } else if (actionExtra.equals("my_extra2")) {
      LogUtils.i("[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e8c");
    } else if (actionExtra.equals("my_extra3")) {
      LogUtils.i("[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u4e09");
    } else {
      LogUtils.i("[onMultiActionClicked] \u7528\u6237\u70b9\u51fb\u901a\u77e5\u680f\u6309\u94ae\u672a\u5b9a\u4e49");
    }
  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    LogUtils.i("[onNotificationSettingsCheck] isOn:"+isOn+",source:"+source);
  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    LogUtils.i("[onNotifyMessageArrived] " + notificationMessage);
  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    LogUtils.i("[onNotifyMessageDismiss] " + notificationMessage);
  }

  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    LogUtils.i("[onNotifyMessageOpened] " + message);
    // A failure while parsing or routing is caught and only logged instead of propagating out of
    // the receiver. Examples are extras that are not JSON, a missing skipType (a switch on a null
    // String throws) or a non-string value (the cast fails).
    try {
      //对于通知的点击事件，可以看message的notificationExtras,即附加字段，用来传递特定的值
      String notificationExtras = message.notificationExtras;
      Gson gson = new Gson();
      // Gson turns the extras JSON into a map. For example, {"skipType":"web","skipUrl":"a/b"}
      // gives skipType "web" and skipUrl "a/b".
      Map map = gson.fromJson(notificationExtras, Map.class);
      String skipType = (String) map.get("skipType");
      String skipUrl = (String) map.get("skipUrl");
      switch (skipType) {
        case "web":
          // For "web", PageRoutes.h5Url turns skipUrl into the page address, which goes to
          // WebViewActivity with the title layout hidden. Any other skipType does nothing.
          Intent intent = new Intent(context, WebViewActivity.class);
          intent.putExtra("isHideTitleLayout", 1);
          intent.putExtra("statusBar", 0);
          intent.putExtra("htmlUrl", PageRoutes.h5Url(skipUrl));
          // NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP reuses
          // an existing WebViewActivity in the task by finishing the activities above it.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
          break;
        default:
          break;
      }
    } catch (Throwable e) {
      LogUtils.i("onNotifyMessageOpened: " + e.getMessage());
    }
  }

  // 获取极光注册id并广播
  @Override
  public void onRegister(Context context, String registrationId) {
    LogUtils.i("[onRegister] " + registrationId);
    // Uses the same action as onMessage but the "rid" extra, so a listener can tell the two
    // broadcasts apart by which extra is present.
    Intent msgIntent = new Intent("com.jiguang.demo.message");
    msgIntent.setPackage(context.getPackageName());
    msgIntent.putExtra("rid", registrationId);
    context.sendBroadcast(msgIntent);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    JPushResultDispatcher.getInstance().handleTagResult(context, jPushMessage);
    super.onTagOperatorResult(context, jPushMessage);
  }
}
