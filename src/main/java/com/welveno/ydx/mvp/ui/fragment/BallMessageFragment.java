/*
 * Builds a message screen with a title bar, two summary rows for new follows and interactions, and
 * an IM conversation list. Data loads in three cases: lazyLoad once the view exists and the
 * visible hint is true, onActivityCreated when the flag argument is set, and onResume after the
 * fragment has been stopped. Each load asks the presenter for the push summary, which returns
 * through showPushMessage, and sets up the conversation list and its long-press menu again. The
 * flag also decides whether back finishes the activity or starts MainActivity.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.di.component.DaggerBallMessageComponent;
import com.welveno.ydx.mvp.presenter.BallMessagePresenter;
import com.welveno.ydx.mvp.ui.activity.ChatActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.event.PushMessageEvent;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;

public class BallMessageFragment extends BaseFragment<BallMessagePresenter> implements PushMessageContract.PushMessageView {

    /**
     * Mirrors the latest visible hint; together with viewReady it gates lazyLoad.
     */
    protected boolean visibleToUser;
    /**
     * Set at the end of initView, after conversationLayout is found, so lazyLoad only proceeds
     * once the layout is bound.
     */
    private boolean viewReady;
    private View rootView;
    private static final String ARG_FLAG = "flag";
    private ImageView rightIcon, backView;
    private TextView titleView;
    /**
     * From the flag argument: true makes back finish the host activity and makes onActivityCreated
     * load at once.
     */
    private boolean fromMain;
    private TextView concernMsgView, concernCountView, interactMsgView, interactCountView;
    private RelativeLayout followLayout, messageLayout;
    private ConversationLayout conversationLayout;
    /**
     * Shared menu entries; buildPopActions refills the list and showPopMenuWindow renames the pin
     * entry in place.
     */
    private List<PopMenuAction> popActions = new ArrayList<>();
    private ListView popMenuList;
    private PopupWindow popupWindow;
    private PopDialogAdapter popAdapter;
    /**
     * Set to true in onStop and never cleared, so every resume after the first stop reloads.
     */
    private boolean needRefresh = false;

    private void openChat(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats and the rest as one-to-one chats, keyed by the
        // conversation id and titled with its title.
        chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onItemLongPress(View view, int position, ConversationInfo info) {
        // Anchors the menu at the row's x and at its y plus half its height plus 148 dp; a row at
        // y 300 px with height 120 px gives 360 px plus 148 dp in pixels.
        showPopMenuWindow(position, info, (float) view.getX(), (float) (view.getY() + view.getHeight() / 2 + ArmsUtils.dip2px(getActivity(), 148.0F)));
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments fromMain stays false.
        if (args != null) {
            fromMain = args.getBoolean(ARG_FLAG);
        }
    }

    private void setupConversationList() {
        // Called on every load, not only the first, so this whole setup, including the menu
        // entries, repeats each time.
        conversationLayout.initDefault();
        // The fragment uses its own title bar, so the layout's built-in one is hidden.
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        buildPopActions();
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                openChat(messageInfo);
            }
        });
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                onItemLongPress(view, position, messageInfo);
            }
        });

    }

    /**
     * Builds the pin entry then the delete entry; clearing popActions before adding keeps repeated
     * calls from stacking duplicate entries.
     */
    private void buildPopActions() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // position here is the conversation's place in the list, not the menu index.
                conversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        actions.add(action);

        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        delAction.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(delAction);
        popActions.clear();
        popActions.addAll(actions);
    }

    /**
     * Expects rootView to be inflated already; binds views and click handlers, and sets viewReady
     * last.
     */
    private void initView() {
        backView = rootView.findViewById(R.id.img_back);
        rightIcon = rootView.findViewById(R.id.iv_title_right);
        titleView = rootView.findViewById(R.id.tv_title);
        rightIcon.setVisibility(View.GONE);
        titleView.setText(getString(R.string.msg_msg));
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from the main screen the activity is finished; otherwise MainActivity is
                // started.
                if (fromMain) {
                    getActivity().finish();
                } else {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                }
            }
        });
        concernMsgView = rootView.findViewById(R.id.tv_concern_msg);
        concernCountView = rootView.findViewById(R.id.tv_concern_count);
        interactMsgView = rootView.findViewById(R.id.tv_interact_msg);
        interactCountView = rootView.findViewById(R.id.tv_interact_count);
        followLayout = rootView.findViewById(R.id.rl_follow);
        messageLayout = rootView.findViewById(R.id.rl_message);
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewLauncher.openWebView(mContext, 1, 0, PageRoutes.golfNewFocusUrl());
            }
        });
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewLauncher.openWebView(mContext, 1, 0, PageRoutes.golfInteractUrl());
            }
        });
        conversationLayout = rootView.findViewById(R.id.conversation_layout);
        viewReady = true;
    }

    public static BallMessageFragment newInstance(boolean flag) {
        BallMessageFragment fragment = new BallMessageFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    // Loads only once the view exists and the fragment is visible to the user
    private void lazyLoad() {
        // Returns when either gate is closed and is called again from the other trigger: initView
        // calls it once the view exists, and setUserVisibleHint calls it when the hint turns true.
        if (!viewReady || !visibleToUser) return;
        mPresenter.requestPushMessages();
        setupConversationList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before initView; lazyLoad then stops at the viewReady check, and initView's
        // own call loads if the hint is already true.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onUserVisible();
        } else {
            visibleToUser = false;
            onUserInvisible();
        }
    }

    protected void onUserVisible() {
        lazyLoad();
    }

    protected void onUserInvisible() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadData();
    }

    private void loadData() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBallMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: arguments are read and views bound, setting viewReady, before lazyLoad
        // checks its gates.
        rootView = inflater.inflate(R.layout.fragment_ball_message, container, false);
        readArguments();
        initView();
        lazyLoad();
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    private void showPopMenuWindow(int position, ConversationInfo info, float x, float y) {
        // Nothing is shown when there are no menu entries.
        if (popActions == null || popActions.size() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.pop_menu_layout, null);
        popMenuList = popView.findViewById(R.id.pop_menu_list);
        popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos selects the menu entry, while position and info are the long-pressed
                // conversation captured from this call.
                PopMenuAction action = popActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, info);
                }
                popupWindow.dismiss();
            }
        });
        // Relabels the pin entry to match this conversation, showing the unpin text for pinned
        // ones and the pin text for others; the new name stays in popActions until the next long
        // press or rebuild.
        for (int i = 0; i < popActions.size(); i++) {
            PopMenuAction action = popActions.get(i);
            if (info.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        // A new adapter is created for each popup.
        popAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popAdapter);
        popAdapter.setDataSource(popActions);
        // The float coordinates are truncated to whole pixels here.
        popupWindow = PopWindowUtil.popupWindow(popView, rootView, (int)x, (int)y);
        // Schedules popupWindow.dismiss() for 10000 ms later, which closes the menu if no entry
        // was picked first.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 10000);
    }

    @Override
    public void showPushMessage(PushMessageEvent data) {
        // A null event or a null section leaves the matching row as it was.
        if (data != null) {
            if (data.getAddConcern() != null) {
                PushMessageEvent.AddConcernBean bean = data.getAddConcern();
                String msg = bean.getMsg();
                int count = bean.getCount();
                // Null or empty text falls back to the no-new-follows placeholder.
                if (TextUtils.isEmpty(msg)) {
                    concernMsgView.setText("暂无新增关注");
                } else {
                    concernMsgView.setText(msg);
                }
                // Badge rules: hidden for 0 or less, the exact count from 1 to 99, and 99+ above
                // that, so 120 shows 99+.
                if (count > 0) {
                    concernCountView.setVisibility(View.VISIBLE);
                    if (count > 99) {
                        concernCountView.setText("99+");
                    } else {
                        concernCountView.setText("" + count);
                    }

                } else {
                    concernCountView.setVisibility(View.GONE);
                }
            }
            if (data.getInteract() != null) {
                PushMessageEvent.InteractBean bean = data.getInteract();
                String msg = bean.getMsg();
                int count = bean.getCount();
                // Same rules as the follow row: placeholder text when empty, badge hidden at 0 or
                // less and capped at 99+.
                if (TextUtils.isEmpty(msg)) {
                    interactMsgView.setText("暂无互动消息");
                } else {
                    interactMsgView.setText(msg);
                }
                if (count > 0) {
                    interactCountView.setVisibility(View.VISIBLE);
                    if (count > 99) {
                        interactCountView.setText("99+");
                    } else {
                        interactCountView.setText("" + count);
                    }
                } else {
                    interactCountView.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the flag set, loading happens here without waiting for a visible hint.
        if (fromMain) {
            mPresenter.requestPushMessages();
            setupConversationList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, since only onStop sets needRefresh; later resumes reload both
        // the summary and the conversation list.
        if (needRefresh) {
            mPresenter.requestPushMessages();
            setupConversationList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

}
