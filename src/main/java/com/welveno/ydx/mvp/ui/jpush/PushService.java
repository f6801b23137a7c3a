/*
 * Subclasses the JPush common service with no added behaviour.
 */
package com.welveno.ydx.mvp.ui.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
