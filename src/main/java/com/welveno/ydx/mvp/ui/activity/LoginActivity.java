/*
 * Signs a user in by phone number and SMS code or through WeChat, then runs a fixed chain before
 * the home screen opens. A token from either route goes through signIn, which stores it and asks
 * for the member profile. showUserInfo stores the profile, registers the push alias and asks for
 * the IM signature. showToast logs into IM and replaces the whole task with MainActivity. A WeChat
 * account with no phone number yet goes to BindPhoneActivity instead.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.RegisterLoginContract;
import com.welveno.ydx.di.component.DaggerLoginComponent;
import com.welveno.ydx.mvp.presenter.LoginPresenter;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.entity.WeChatLoginBean;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ShareUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import cn.jpush.android.api.JPushInterface;

/**
 * 手机号 + 验证码 登录/注册, 或微信授权登录 (结果由 wxapi.WXEntryActivity 接收)
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements RegisterLoginContract.RegisterLoginView {

    private EditText phoneInput;
    private EditText codeInput;
    private TextView obtainCodeButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        phoneInput = findViewById(R.id.et_input_phone);
        codeInput = findViewById(R.id.et_input_code);
        obtainCodeButton = findViewById(R.id.tv_obtain_code);
        obtainCodeButton.setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            // Only the length is checked: exactly 11 characters after trimming, so the characters
            // themselves are not validated here.
            if (phone.length() != 11) {
                showMessage(getString(R.string.be_sure_phone));
                return;
            }
            mPresenter.sendSms(phone);
        });
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            String code = codeInput.getText().toString().trim();
            // The same 11-character check guards login, and the code only has to be non-empty.
            if (phone.length() != 11) {
                showMessage(getString(R.string.be_sure_phone));
            } else if (TextUtils.isEmpty(code)) {
                showMessage(getString(R.string.be_sure_code));
            } else {
                mPresenter.loginOrRegister(phone, code);
            }
        });
        findViewById(R.id.tv_wechat_login).setOnClickListener(v -> {
            SendAuth.Req req = new SendAuth.Req();
            // The WeChat answer does not come back here directly: it arrives through
            // WXEntryActivity, and the presenter reports it by calling onWeChatLogin.
            req.scope = "snsapi_userinfo";
            req.state = "ydx_wechat_login";
            ShareUtil.weChatApi().sendReq(req);
        });
    }

    @Override
    public void onSmsSent() {
        showMessage(getString(R.string.send_code_success));
        // Once a code has gone out, the button text changes to the resend label; there is no
        // countdown here.
        obtainCodeButton.setText(R.string.resend_code);
    }

    @Override
    public void onLoginSuccess(TokenBean data) {
        // A null result, or an empty token in signIn, ends the chain silently with no message.
        if (data != null) {
            signIn(data.getToken());
        }
    }

    private void signIn(String token) {
        if (!TextUtils.isEmpty(token)) {
            // The same token is stored under "first_token" and "token"; GuideActivity later
            // requires "token" plus the isLogin flag to skip this screen.
            PrefsHelper.getInstance().putString("first_token", token);
            PrefsHelper.getInstance().putString("token", token);
            PrefsHelper.getInstance().putBoolean("isLogin", true);
            // Next step in the chain: the presenter answers with showUserInfo.
            mPresenter.loadMemberInformation();
        }
    }

    /**
     * 微信登录: 已绑定手机号的直接登录, 否则去绑定手机号
     */
    @Override
    public void onWeChatLogin(WeChatLoginBean data) {
        // A bound account follows the same signIn chain as phone login, using the token from the
        // WeChat result.
        if (data.isIsBinding()) {
            signIn(data.getToken());
        } else {
            // as Main below: the login screen under WXEntryActivity goes with it
            launchActivity(new Intent(this, BindPhoneActivity.class).putExtra("unionId", data.getUnionid())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            killMyself();
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        PrefsHelper.getInstance().putString("expirationTime", user.getExpirationtime());
        PrefsHelper.getInstance().putString("mobile", user.getMobile());
        PrefsHelper.getInstance().putString("money", user.getMoney());
        PrefsHelper.getInstance().putString("nickName", user.getNickName());
        PrefsHelper.getInstance().putString("pictureUrl", user.getPictureUrl());
        PrefsHelper.getInstance().putInt("userId", user.getId());
        PrefsHelper.getInstance().putBoolean("isExpire", user.isIsExpire());
        // 设置别名
        JPushInterface.setAliasAndTags(getApplicationContext(), String.valueOf(user.getId()), null,
                (code, alias, tags) -> PrefsHelper.getInstance().putBoolean("alias", code == 0));
        // Only this call leads on to showToast and the home screen. The alias registration above
        // runs on its own and only records in "alias" whether it returned code 0.
        mPresenter.loadImUserSig();
    }

    /**
     * im 用户签名: 登录 im 后进入首页
     */
    @Override
    public void showToast(String userSig) {
        // The IM user id is the userId stored by showUserInfo. The IM login outcome is ignored,
        // and the home screen opens without waiting for it.
        TUIKit.login(String.valueOf(PrefsHelper.getInstance().getInt("userId")), userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        // 清掉任务栈里的登录页 (微信登录时它还在 WXEntryActivity 之下)
        launchActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        killMyself();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
