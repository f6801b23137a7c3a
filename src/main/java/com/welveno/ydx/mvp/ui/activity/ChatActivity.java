/*
 * Opens a chat conversation by resolving its ChatInfo and showing it in a ChatMessageFragment. The
 * ChatInfo comes from offline push data parsed out of the intent, or else from a serialized
 * "chatInfo" extra. If there are no extras, no conversation can be resolved, or the IM SDK is not
 * logged in, it opens MainBallActivity at tab position 2 and finishes. The same loading runs for
 * the launching intent in initData and for each later intent in onNewIntent, so a reused instance
 * switches conversations.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.di.component.ChatComponentImpl;
import com.welveno.ydx.mvp.presenter.ChatPresenter;
import com.welveno.ydx.mvp.ui.chat.thirdpush.ThirdPushParser;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.fragment.ChatMessageFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatIdentityContract.View2 {

    /**
     * Tab index sent as the "position" extra when falling back to the main screen.
     */
    protected static final int MAIN_TAB_POSITION = 2;

    /**
     * The conversation resolved by the latest loadChat call; each call overwrites it.
     */
    private ChatInfo chatInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChatComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        loadChat(getIntent());
        resetState();
    }

    private void loadChat(Intent intent) {
        Bundle extras = intent.getExtras();
        // Without extras there is neither push data nor a chatInfo entry, so the screen falls back
        // to the main screen.
        if (extras == null) {
            goToMain();
            return;
        }

        // Push data takes precedence: when the parser yields a bean, any stored "chatInfo" extra
        // is ignored.
        OfflineMessageBean bean = ThirdPushParser.parseOfflineMessage(intent);
        if (bean != null) {
            chatInfo = new ChatInfo();
            chatInfo.setType(bean.chatType);
            chatInfo.setChatName(bean.nickname);
            chatInfo.setId(bean.sender);
            // Writes the built ChatInfo into extras under "chatInfo", so the fragment built from
            // extras finds it under the same key on either path.
            extras.putSerializable("chatInfo", chatInfo);
        } else {
            chatInfo = (ChatInfo) extras.getSerializable("chatInfo");
            if (chatInfo == null) {
                goToMain();
                return;
            }
        }
        // The fragment is shown only while the IM SDK reports a logged-in status; any other status
        // sends the user to the main screen.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // replace swaps out any earlier chat fragment instead of stacking a new one.
            // commitAllowingStateLoss lets the commit run even after state was saved, at the risk
            // of losing it.
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.empty_view, ChatMessageFragment.newInstance(extras)).commitAllowingStateLoss();
        } else {
            goToMain();
        }
    }

    private void initStatusBar() {
        // 沉浸式系统栏
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void goToMain() {
        Intent intent = new Intent(ChatActivity.this, MainBallActivity.class);
        intent.putExtra("position", MAIN_TAB_POSITION);
        startActivity(intent);
        // Finishing keeps an empty chat screen off the back stack.
        finish();
    }

    private void resetState() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent() still returns the original launching intent.
        loadChat(intent);
    }

    @Override
    public void showChatIdentity(GaoErFuUserBean entity) {
    }

    @Override
    public void showErrorMessage(String msg) {
        // Errors are shown through the same snackbar path as ordinary messages.
        showMessage(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
