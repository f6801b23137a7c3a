/*
 * Runs the screen that binds a phone number to an account identified by the unionId intent extra.
 * The user requests an SMS code, which starts a 60-second countdown on the code button, and then
 * submits phone and code to the presenter. A successful bind stores the returned token and asks
 * the presenter for user info. Saving that user info in turn sets the JPush alias and shows the
 * result dialog, which then routes to the info-completion page or MainActivity. Every validation
 * error and result message goes through showLoginResult and the shared loadingDialog.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerWXLoginComponent;
import com.welveno.ydx.mvp.presenter.WXLoginPresenter;
import com.welveno.ydx.mvp.ui.entity.TokenBean;
import com.welveno.ydx.mvp.ui.entity.UserBean;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.Set;

import me.jessyan.autosize.AutoSizeCompat;

public class BindPhoneActivity extends BaseActivity<WXLoginPresenter> implements BindingMobileContract.BindingMobileView {

    /**
     * The what value that aliasHandler recognises; the retry in aliasCallback reuses it, so both
     * stay in step.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private Context context;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView bindButton;
    private TextView obtainCodeButton;
    private String unionId;
    private LoadingDialog loadingDialog;
    /**
     * 设置验证码倒计时
     */
    private CountdownHandler countdownHandler = new CountdownHandler();

    /**
     * Receives JPush's result for setAliasAndTags. Code 0 records the preference "alias" as true,
     * 6002 re-queues the same alias after 60 000 ms, and any other code is only logged, with no
     * retry.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    timber.log.Timber.i("Set tag and alias success");
                    PrefsHelper.getInstance().putBoolean("alias",true);
                    break;

                case 6002:
                    timber.log.Timber.i("Failed to set alias and tags due to timeout. Try again after 60s.");
                    //如果设置失败就延迟60s再重新设置
                    // 延迟 60 秒来调用 Handler 设置别名
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    timber.log.Timber.i("Failed with errorCode = " + code);
                    break;
            }
        }

    };
    /**
     * Performs the actual JPush call for MSG_SET_ALIAS, taking the alias from msg.obj and passing
     * null tags, so both setJPushAlias and the 6002 retry end up here.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS: // 在这里调用 JPush API 设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            aliasCallback);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        readUnionId();
        initViews();
        bindTextWatchers();
        setClickListeners();
    }

    @Override
    public void onBindingSuccess(TokenBean token) {
        // A null token or an empty token string is ignored silently, so no user info is requested
        // and the loading dialog stays as the presenter left it.
        if (token != null && !TextUtils.isEmpty(token.getToken())){
            String firstToken = token.getToken();
            PrefsHelper.getInstance().putString("first_token", firstToken);
            // "token" is filled by reading back the "first_token" value just written, so after
            // this step both keys hold the same string.
            PrefsHelper.getInstance().putString("token", PrefsHelper.getInstance().getString(("first_token")));
            PrefsHelper.getInstance().putBoolean("isLogin",true);
            //获取用户信息
            if (mPresenter != null) {
                mPresenter.loadUserInfo();
            }
        }
    }

    private void submitBind() {
        // The dialog is shown before validation so that a rejected input can switch the same
        // dialog to its fail status instead of opening a second one.
        loadingDialog.show();
        loadingDialog.showStatus(getResources().getString(R.string.bind_phone), "");
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // Only the trimmed length is checked, and trim removes only leading and trailing spaces.
        // For example, "138 0000 0000" is 13 characters and is rejected.
        if (phone.length() != 11 || StringUtils.isEmpty(phone)) {
            showLoginResult(getString(R.string.be_sure_phone), 0,null);
            return;
        }
        if (StringUtils.isEmpty(code) || code.length() == 0) {

            showLoginResult(getString(R.string.be_sure_code), 0,null);
            return;
        }
        if (mPresenter != null) {
            mPresenter.bindMobile(unionId, phone, code);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWXLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showToast(String userSig) {
        TUIKit.login(String.valueOf(PrefsHelper.getInstance().getInt("userId")), userSig, new IUIKitCallBack() {

            @Override
            public void onSuccess(Object data) {
                //登录成功.
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                //登录失败.

            }
        });
    }

    @Override
    public void showUserInfo(UserBean user) {
        // These preferences are written before setJPushAlias, which reads "userId" back from the
        // store, so that id must already be saved.
        PrefsHelper.getInstance().putString("expirationTime",user.getExpirationtime());
        PrefsHelper.getInstance().putString("mobile",user.getMobile());
        PrefsHelper.getInstance().putString("money",user.getMoney());
        PrefsHelper.getInstance().putString("nickName",user.getNickName());
        PrefsHelper.getInstance().putString("pictureUrl",user.getPictureUrl());
        PrefsHelper.getInstance().putInt("userId",user.getId());
        PrefsHelper.getInstance().putBoolean("isExpire",user.isIsExpire());
        // 设置别名，
        setJPushAlias();
        showLoginResult(getResources().getString(R.string.login_success), 1,user);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showLoginResult(message, 0,null);
    }

    @Override
    public Resources getResources() {
        // Density is re-adapted on every call, so layouts and the status-bar colour lookup see
        // AutoSize's converted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSmsSent() {
        // State 3 shows a success flag but never navigates, because only state 1 does that in
        // showLoginResult.
        showLoginResult(getResources().getString(R.string.send_code_success), 3,null);
        // 完成验证码倒计时
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Posts 60 messages, with arg1 counting from 59 down to 0 at one-second intervals.
                // The handler reacts to each one on the UI thread.
                for (int i = 59; i >= 0; i--) {
                    Message message = countdownHandler.obtainMessage();
                    message.arg1 = i;
                    countdownHandler.sendMessage(message);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
    @Override
    protected void onDestroy() {
        // Drops any countdown messages still queued, so none are delivered to the handler after
        // the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_w_x_login;
    }

    private void setJPushAlias() {
        //获取用户id
        String id=String.valueOf(PrefsHelper.getInstance().getInt("userId"));
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // 调用 Handler 来异步设置别名
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, id));
    }
    /**
     * Maps state to the dialog flag: 1 and 3 become "success", 0 becomes "fail", and anything else
     * becomes empty. After 1000 ms the dialog closes. Only for state 1 does it then navigate and
     * finish, and in that case user must be non-null.
     */
    private void showLoginResult(String message, int state, UserBean user) {
        final String flag;
        flag = state == 1 ? "success"
                : state == 3 ? "success"
                : state == 0 ? "fail"
                : "";
        // If loadingDialog is null, nothing is shown and no navigation happens.
        if (loadingDialog != null) {
            loadingDialog.showStatus(message, flag);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    if (state == 1) {
                        //如果是第一次登录则要完善信息
                        if (user.isIsPerfect()){
                            //跳转完善信息页面
                            startPage(0,0,PageRoutes.perfectInfoUrl());
                        }else {
                            startActivity(new Intent(context, MainActivity.class));
                        }
                        finish();
                    }
                }
            }, 1000);
        }
    }


    /**
     * One instance watches both fields, so editing either one re-evaluates the button.
     */
    class PhoneInputWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled only when the phone field holds exactly 11 characters and the
            // code field is not empty. For example, 11 digits plus a one-character code enables
            // it, and 10 digits never do.
            if (phoneInput.length() == 11 && codeInput.length() != 0) {
                bindButton.setBackgroundResource(R.drawable.ic_red_select_bg);
                bindButton.setEnabled(true);
            } else {
                bindButton.setBackgroundResource(R.drawable.ic_common_standard_bg);
                bindButton.setEnabled(false);
            }
        }
    }
    private void startPage(int id,int state,String url) {
        WebViewLauncher.openWebView(context, id,state,url);
    }
    private void setStatusBar(){
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this,true);
    }
    private void readUnionId() {
        if (getIntent() != null) {
            unionId = getIntent().getStringExtra("unionId");
        }
    }
    private void bindTextWatchers() {
        PhoneInputWatcher watcher = new PhoneInputWatcher();
        phoneInput.addTextChangedListener(watcher);
        codeInput.addTextChangedListener(watcher);
        // The button starts disabled because the watchers fire only when text changes, not at
        // registration.
        bindButton.setEnabled(false);
    }
    private void setClickListeners() {
        obtainCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneInput.getText().toString().trim();
                sendVerifyCode(phone);
            }
        });

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBind();
            }
        });
    }

    private void initViews() {
        context = this;
        phoneInput = findViewById(R.id.et_input_phone);
        codeInput = findViewById(R.id.et_input_code);
        bindButton = findViewById(R.id.tv_bind);
        obtainCodeButton = findViewById(R.id.tv_obtain_code);
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
    }

    private class CountdownHandler extends Handler {
        @SuppressLint("ResourceAsColor")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages from obtainMessage() leave what at its default of 0, which is why the
            // countdown messages pass this test.
            if (msg.what == 0) {
                // The last tick (arg1 0) restores the resend label and makes the button clickable
                // again. Every earlier tick shows the remaining seconds and blocks clicks.
                if (msg.arg1 == 0) {
                    obtainCodeButton.setText("重新获取");
                    obtainCodeButton.setTextColor(Color.parseColor("#ff292f3b"));
                    obtainCodeButton.setBackgroundResource(R.drawable.shape_standard_bg_15);
                    obtainCodeButton.setClickable(true);
                } else {
                    obtainCodeButton.setText(msg.arg1+"秒");
                    obtainCodeButton.setTextColor(Color.parseColor("#ffffffff"));
                    obtainCodeButton.setBackgroundResource(R.drawable.shape_red_15);
                    obtainCodeButton.setClickable(false);
                }
            }
        }
    }

    private void sendVerifyCode(String phone) {
        loadingDialog.show();
        loadingDialog.showStatus(getResources().getString(R.string.send_code_ing), "");

        // Shares the 11-character rule with submitBind, but this check runs on the phone string
        // that the click listener has already trimmed.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            showLoginResult(getString(R.string.be_sure_phone), 0,null);
            return;
        }
        if (mPresenter != null) {
            mPresenter.sendSmsCode(phone);
        }
    }
}
