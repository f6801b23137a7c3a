/*
 * Receives WeChat SDK callbacks by handing each incoming intent to the SDK, with itself as the
 * handler. A successful authorization response passes its code to the inherited presenter's WeChat
 * login. Any request, any other response, an unhandled intent or a login error closes the
 * activity.
 */
package com.welveno.ydx.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welveno.ydx.mvp.ui.activity.LoginActivity;
import com.welveno.ydx.mvp.ui.util.ShareUtil;

/**
 * 微信回调页: 授权登录成功后用 code 登录 (与手机号登录同样的后续步骤), 其他结果直接关闭
 */
public class WXEntryActivity extends LoginActivity implements IWXAPIEventHandler {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent covers intents that arrive while this activity already exists; initData
        // handles the one it was created with.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // When the SDK does not handle the intent, no onReq or onResp is expected, so the screen
        // closes at once.
        if (!ShareUtil.weChatApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mPresenter.weChatLogin(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }
}
