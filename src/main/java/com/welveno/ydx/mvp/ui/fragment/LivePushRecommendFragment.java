/*
 * Shows a bottom sheet listing courses the host can push into the live room, each with its own
 * cooldown. Tapping a row's push or withdraw button posts a record to the server through
 * sendRecordRequest. On a success code, RecommendRecordCallback hands off to RecordResultTask on
 * the UI thread, which updates the row and sends a group custom message through sendCustomMessage;
 * for a push it also saves the push time and restarts the countdown. A one-second Handler loop
 * counts each row's time down and unlocks the row at zero, and push times kept in PrefsHelper let
 * a reopened sheet resume the remaining cooldown.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.mvp.ui.adapter.LivePushRecommendAdapter;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.RecommendCourseMessage;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 推课下面弹框
 */
public class LivePushRecommendFragment extends BottomSheetDialogFragment
{

    /**
     * Rows shown by the adapter; initRecommendList rewrites each row's time and canCheck from
     * saved push times before handing the list to the adapter.
     */
    private List<LiveRecommendBean> recommendList;
    private int liveId;
    private String groupId;
    private View rootView;
    /**
     * Package-visible so RecordResultTask can read and change rows and refresh the list after a
     * server reply; null until onCreateView has run initRecommendList.
     */
    LivePushRecommendAdapter adapter;
    /**
     * Cooldown length in seconds after a push; read by RecordResultTask when it resets a pushed
     * row and by initRecommendList when it restores one.
     */
    int countdownSeconds;

    /**
     * Drives the one-second countdown loop; created in startCountdown and set back to null by
     * stopCountdown and onDestroy, so a null value means no loop is running.
     */
    private Handler handler;
    private Runnable countdownTask;
    private View emptyView;
    private Context context;


    /**
     * Leaves liveId at 0, groupId null and the list empty, so the sheet shows only the empty view.
     */
    public LivePushRecommendFragment()
    {
        this.recommendList = new ArrayList<>();
    }

    public LivePushRecommendFragment(List<LiveRecommendBean> recommendList, int liveId, String groupId, int countdownSeconds)
    {
        this.recommendList = recommendList;
        this.liveId = liveId;
        this.groupId = groupId;
        this.countdownSeconds = countdownSeconds;
    }

    /**
     * Starts a loop that runs every second on the looper of the calling thread, which here is the
     * main thread. Calling it again without stopCountdown first would leave two loops posting, and
     * each row would then lose two seconds per second.
     */
    final void startCountdown()
    {
        handler = new Handler();
        countdownTask = new Runnable()
        {
            @Override
            public void run()
            {
                // Each tick lowers every positive time by one and marks a row pushable once its
                // time is 0; for example, a row pushed with countdownSeconds 60 reaches 0 after 60
                // ticks and unlocks on the 61st.
                for (int i = 0; i < adapter.getData().size(); i++)
                {
                    LiveRecommendBean item = adapter.getData().get(i);
                    if (item.getTime() > 0)
                    {
                        item.setTime(item.getTime() - 1); // Reduce countdown
                        adapter.getData().set(i, item);
                    } else
                    {
                        item.setCanCheck(true); // Countdown finished, item can be pushed again
                        adapter.getData().set(i, item);
                    }
                }
                adapter.notifyDataSetChanged();
                // Reposts itself, so the loop only ends when its callbacks are removed.
                handler.postDelayed(countdownTask, 1000); // Repeat after 1 second
            }
        };
        handler.postDelayed(countdownTask, 1000); // Start the countdown
    }


    private void initRecommendList(View view)
    {


        // Inflated with no parent, so it only appears if the adapter is given it as its empty view
        // below.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_recommend_layout, null);
        TextView emptyContent = emptyView.findViewById(R.id.tv_empty_content);
        emptyContent.setText("COME ON！不要太低调了");

        RecyclerView rvRecommend = view.findViewById(R.id.rv_bottom_recommend);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LivePushRecommendAdapter();
        // An empty list gives the adapter no data and the empty view, and skips the restore and
        // countdown block below.
        if (recommendList.size() != 0)
        {
            adapter.setNewInstance(recommendList);
        } else
        {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }


        rvRecommend.setAdapter(adapter);


        if (recommendList.size() != 0)
        {
            for (int i = 0; i < recommendList.size(); i++)
            {
                // Key under which RecordResultTask saves the push time in epoch seconds; a stored
                // 0 leaves the row with the time and canCheck it arrived with.
                String key = "time" + recommendList.get(i).getId();
                if (PrefsHelper.getInstance().getLong(key) != 0)
                {
                    long value = PrefsHelper.getInstance().getLong(key);
                    Date date = new Date();
                    long l = date.getTime() / 1000;
                    // Seconds since the last push. Example: with countdownSeconds 60 and a push 20
                    // seconds ago, subTime is 20, so the row resumes at 40 and stays locked; at 0,
                    // or past 60 seconds, it is set to 0 and unlocked.
                    long subTime = l - value;
                    if (subTime <= countdownSeconds && subTime != 0)
                    {
                        recommendList.get(i).setTime(countdownSeconds - (int) subTime);
                        recommendList.get(i).setCanCheck(false);
                    } else
                    {

                        recommendList.get(i).setTime(0);
                        recommendList.get(i).setCanCheck(true);
                    }
                }
            }

            // Resets the adapter data to the restored list before the loop starts ticking it.
            adapter.setNewInstance(recommendList);
            startCountdown();
        }

        // Only these two child views raise onItemChildClick; the countdown view sends a push (type
        // recomm, apiType 2) and the withdraw view a withdrawal (type cancel, apiType 1).
        adapter.addChildClickViewIds(R.id.tv_push_recommend_countdown, R.id.tv_push_recommend_withdraw);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Reads rows from the fragment's adapter field; position indexes that adapter's
                // data and is passed on so the reply can update the same row.
                LivePushRecommendAdapter listAdapter = LivePushRecommendFragment.this.adapter;
                switch (view.getId())
                {
                    case R.id.tv_push_recommend_countdown:
                        sendRecordRequest("recomm", listAdapter.getData().get(position).getId(),
                                listAdapter.getData().get(position).getPictureUrl(), listAdapter.getData().get(position).getTitle(),
                                listAdapter.getData().get(position).getBegintime(), 2, position);
                        break;
                    case R.id.tv_push_recommend_withdraw:
                        sendRecordRequest("cancel", listAdapter.getData().get(position).getId(),
                                listAdapter.getData().get(position).getPictureUrl(), listAdapter.getData().get(position).getTitle(),
                                listAdapter.getData().get(position).getBegintime(), 1, position);
                        break;
                }
            }
        });
    }

    /**
     * Removes every pending callback and drops the handler, so a later startCountdown begins a
     * single fresh loop.
     */
    final void stopCountdown()
    {
        if (handler != null)
        {
            if (countdownTask != null)
            {
                handler.removeCallbacks(countdownTask);
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 发起记录请求。
     * @param recommendType 记录类型：recomm 推课，cancel 撤回
     * @param recommendLiveId 被推荐的直播ID
     * @param pictureUrl 课程图片地址
     * @param title 标题
     * @param startTime 开课时间
     * @param apiType 请求类型：1 撤回，2 推课
     * @param position 课程在列表中的位置
     */
    private void sendRecordRequest(String recommendType, int recommendLiveId, String pictureUrl, String title, String startTime, int apiType, int position)
    {
        // Sends an asynchronous form POST naming the record type, the current live id and the
        // recommended live id. The reply arrives on an OkHttp worker thread, so
        // RecommendRecordCallback must not touch views directly.
        OkHttpClient client = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder().add("recordType", recommendType)
                .add("currLiveDetailId", String.valueOf(liveId))
                .add("remmLiveDetailId", String.valueOf(recommendLiveId))
                .build();
        String tokenKey = "token";
        // A missing token is sent as an empty header value rather than leaving the header out.
        String token = PrefsHelper.getInstance().getString(tokenKey);
        Request requestPushRecord = new Request.Builder().addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .url(GlobalConfiguration.baseUrl() + "/live/recordRecomm").post(requestBody).build();
        // The callback carries apiType, position and the course fields so RecordResultTask can
        // update the row and build the group message without looking them up again.
        client.newCall(requestPushRecord).enqueue(new RecommendRecordCallback(this, apiType, position, recommendLiveId, pictureUrl, title, startTime));
    }

    /**
     * Builds a group custom message from the signed-in user's saved id, nickname and picture plus
     * liveId, and sends it as JSON bytes to groupId. Type 5 carries the full course details for a
     * push; any other type, such as the 7 used for a withdrawal, carries only the course id.
     */
    final void sendCustomMessage(int messageID, int requestId, String requestRecommendId, String requestTitle, String requestStartTime)
    {
        GroupCustomMessageBean mGroupCustomMessage = new GroupCustomMessageBean();

        mGroupCustomMessage.setUserID(PrefsHelper.getInstance().getInt("userId"));
        mGroupCustomMessage.setUserName(PrefsHelper.getInstance().getString("nickName"));
        mGroupCustomMessage.setUserHeadImage(PrefsHelper.getInstance().getString("pictureUrl"));
        mGroupCustomMessage.setLiveID(liveId);
        mGroupCustomMessage.setMessageType(messageID);
        if (messageID == 5)
        {
            mGroupCustomMessage.setRecommendCourseMessage(new RecommendCourseMessage(requestId, requestRecommendId, requestTitle, requestStartTime));
        } else
        {
            mGroupCustomMessage.setFallbackRecommendCourseMessage(requestId);
        }

        Gson gson = new Gson();
        String s = gson.toJson(mGroupCustomMessage);
        // String.getBytes() with no argument encodes in the platform default charset.
        byte[] customData = s.getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(customData, groupId, 1, new V2TIMValueCallback<V2TIMMessage>()
        {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage)
            {

            }

            @Override
            public void onError(int code, String desc)
            {

            }
        });
    }

    /**
     * Fixed sheet height of 330 pt converted to pixels by AutoSize; onStart uses it both as the
     * height and as the peek height.
     */
    protected int getDialogHeight()
    {
        return AutoSizeUtils.pt2px(getActivity(), 330);
    }

    /**
     * True when the activity is null, finishing or, on API 17 and up where isDestroyed exists,
     * destroyed; RecommendRecordCallback checks it before posting to the activity's UI thread.
     */
    protected boolean isActivityGone(Activity activity)
    {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // initRecommendList runs here, so the adapter and the countdown exist once the view is
        // created.
        context = getContext();
        rootView = inflater.inflate(R.layout.layout_bottomsheet_push_recommend, container, false);
        setupPlaceholder();
        initRecommendList(rootView);
        return rootView;
    }

    private void setupPlaceholder()
    {

    }

    /**
     * Stops the countdown loop the same way stopCountdown does, so no tick touches the adapter
     * after the fragment is gone.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (handler != null)
        {
            if (countdownTask != null)
            {
                handler.removeCallbacks(countdownTask);
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's default background so the layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
        {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height are set to the same value and the sheet is put in state 3,
            // expanded, so it opens fully at a fixed size.
            lp.height = getDialogHeight();
            bottomSheet.setLayoutParams(lp);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getDialogHeight());
            behavior.setState(3);
            ImageView imageView = rootView.findViewById(R.id.img_recommend_close);
            imageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // State 5 hides the sheet.
                    behavior.setState(5);
                }
            });
        }
    }
}
