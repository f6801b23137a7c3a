/*
 * Hosts a chat built on the TIM UIKit ChatLayout, with a follow header for the other party in the
 * title bar, filled from the presenter. initData reads the ChatInfo from the arguments and sets up
 * the views, dialog and listeners. onResume then prepares the chat layout and title bar and asks
 * the presenter for the chat identity, using chatId parsed as an integer. Results come back
 * through showChatIdentity and showConcernStatus, and both use the titleBar captured in onResume.
 * EventBus network events swap the chat for an error panel, and tapping that panel repeats the
 * identity request when a network is available.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.di.component.ChatMessageComponent;
import com.welveno.ydx.mvp.presenter.ChatMessagePresenter;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.event.AboutNetErrorEvent;
import com.welveno.ydx.mvp.ui.event.AboutNetOverTimeEvent;
import com.welveno.ydx.mvp.ui.util.CustomDialog;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天
 */
public class ChatMessageFragment extends BaseFragment<ChatMessagePresenter> implements ConcernContract.View2 {
    private static final String TAG = ChatMessageFragment.class.getSimpleName();
    private View rootView;
    private ChatLayout chatLayout;
    private TitleBarLayout titleBar;
    /**
     * Id taken from ChatInfo. It is parsed with Integer.valueOf before each identity request, so
     * an id that is not a number throws NumberFormatException.
     */
    private String chatId;
    private ChatInfo chatInfo;
    /**
     * Author id from the last identity answer; the follow button toggles concern for it, and it is
     * 0 until an answer arrives.
     */
    private int authorId;


    // 无网络
    private RelativeLayout netErrorLayout;
    private TextView netTipView;
    private CustomDialog dialog;

    /**
     * Only state 2, sent for a network error event, and state 4, sent for a timeout event, change
     * the screen. Both hide the chat and show the error panel with their own message; any other
     * value does nothing.
     */
    private void showNetState(int netState) {
        switch (netState) {
            case 2:
                chatLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络好像出了点问题");
                break;
            case 4:
                chatLayout.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                netTipView.setText("诶呀！ 网络请求超时");
                break;
        }
    }


    /**
     * 初始化聊天
     */
    private void initChatInfo() {
        // The arguments must carry a ChatInfo under the key chatInfo, as passed to newInstance.
        Bundle bundle = getArguments();
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        chatId = chatInfo.getId();
        if (chatInfo == null) {
        }
    }


    private void initDialog() {
        // The dialog closes on an outside touch. Its Back handling is set in initListeners, so
        // initDialog must run before it.
        dialog = new CustomDialog(mContext, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void initListeners() {
        //返回按钮
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the dialog is consumed by returning true. It calls finish on the
                // activity returned by getAppManager().getCurrentActivity() instead of only closing the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK ) {
                    //拦截返回按钮的处理
                    com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity().finish();
                    return true;
                } else {
                    return false;//默认返回 false
                }
            }
        });

        // Tapping the error panel retries the identity request only when a network is reported
        // available; otherwise the tap does nothing and the panel stays.
        netErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    int id = Integer.valueOf(chatId);
                    mPresenter.loadChatIdentity(id);
                }
            }
        });
    }

    private void initView() {
        // These lookups use rootView from the inflating initView, so that inflation must have
        // happened before initData.
        netErrorLayout = rootView.findViewById(R.id.net_error_culling);
        netTipView = rootView.findViewById(R.id.tv_net_tip);

        chatLayout = rootView.findViewById(R.id.chat_layout);
    }

    public static ChatMessageFragment newInstance(Bundle bundle) {
        ChatMessageFragment fragment = new ChatMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initListeners uses the dialog and netErrorLayout set up by the calls
        // before it.
        initChatInfo();
        initView();
        initDialog();
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ChatMessageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView so the no-argument initView can find child views later.
        rootView = inflater.inflate(R.layout.fragment_chat_message, container, false);
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    public boolean isNetworkAvailable() {
        Context context = getActivity();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, as when there is no connection, counts as unavailable.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    public void showConcernStatus(LiveConcernStatusBean concernStatus) {
        // Only a status of cancel changes anything, and it hides the follow header. The status
        // must be non-null once concernStatus is, because equals is called on it.
        if (concernStatus != null) {
            String status = concernStatus.getConcernStaus();
            if (status.equals("cancel")) {
                titleBar.getTopFollow().setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showErrorMessage(String msg) {
        // Errors are shown as a snackbar through showMessage.
        showMessage(msg);
    }

    /**
     * EventBus delivers these events on the main thread, where the view changes in showNetState
     * must be made.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetErrorEventBus(AboutNetErrorEvent messageEvent) {
        showNetState(2);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNetOverTimeEventBus(AboutNetOverTimeEvent messageEvent) {
        showNetState(4);
    }

    @Override
    public void showChatIdentity(GaoErFuUserBean gaoErFuUserBean) {
        // Any answer, even null, hides the error panel and shows the chat again, which is how a
        // retry from the panel brings the chat back.
        netErrorLayout.setVisibility(View.GONE);
        chatLayout.setVisibility(View.VISIBLE);
        if (gaoErFuUserBean != null) {
            if (gaoErFuUserBean.getAuthorInfo() != null) {
                GaoErFuUserBean.AuthorInfoBean authorInfo = gaoErFuUserBean.getAuthorInfo();
                authorId = authorInfo.getId();
                // If the author is already followed, the follow header is hidden; otherwise it is
                // shown and filled with the author's nickname, introduction and photo.
                if (authorInfo.isIsConcern() == true) {
                    titleBar.getTopFollow().setVisibility(View.GONE);
                } else {
                    titleBar.getTopFollow().setVisibility(View.VISIBLE);
                    titleBar.setFollowName(authorInfo.getNickName());
                    titleBar.setFollowIntro(authorInfo.getIntroduction());
                    titleBar.setFollowHead(authorInfo.getPhoto());
                }
            }

            gaoErFuUserBean.isIsGolfExpires();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result code 3 carries a selected member's user id and name card,
        // which are put into the input field; data must be non-null in that case.
        if (requestCode == 1 && resultCode == 3) {
            String userId = data.getStringExtra("user_id_select");
            String nameCard = data.getStringExtra("user_namecard_select");
            chatLayout.getInputLayout().updateInputText(nameCard, userId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitChat runs only if the chat layout was found, and the dialog is dismissed only if it
        // is still showing when the fragment is destroyed.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the chat layout is set up again, its listeners are replaced and
        // the identity is reloaded each time the screen comes back.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);

        // titleBar is assigned only here, so showChatIdentity and showConcernStatus depend on
        // onResume having run first.
        titleBar = chatLayout.getTitleBar();
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        titleBar.setFollowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toggleConcern(authorId);
            }
        });

        // 消息点击监听
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The pop-up menu is given position - 1 rather than the position that was clicked.
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // The sender's user id is parsed as an integer to build the profile page address,
                // so it must be numeric.
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.concernContentUrl(Integer.valueOf(messageInfo.getFromUser())));
            }
        });

        chatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public boolean handleStartGroupLiveActivity() {
                return false;
            }

            @Override
            public void onStartGroupMemberSelectActivity() {

            }
        });

        // Sent last, after titleBar is set, because the answer updates the title bar.
        int id = Integer.valueOf(chatId);
        mPresenter.loadChatIdentity(id);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


}
