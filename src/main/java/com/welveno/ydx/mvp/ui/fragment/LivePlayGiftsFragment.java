/*
 * Shows a live room's gift picker in a bottom sheet and sends the chosen gift to the server.
 * initViews splits the gift list into pages of GridViews inside a ViewPager, with one dot per
 * page. A selected flag on each gift bean is shared by every page's adapter. The send button reads
 * the selected gift and the count text, then posts them with OkHttp. A successful reply refreshes
 * the coin balance and posts a chat-room gift message on EventBus as an audio or video event,
 * chosen by audioMode. EventBus events also open the count input dialog or set the count directly.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.app.common.ui.widget.dialog.GiftInputDialog;
import com.welveno.ydx.mvp.ui.adapter.GiftViewPagerAdapter;
import com.welveno.ydx.mvp.ui.adapter.LiveGiftGridAdapter;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.ChatRoomGiftMessage;
import com.welveno.ydx.mvp.ui.entity.GroupCustomMessageBean;
import com.welveno.ydx.mvp.ui.event.AudioSendGiftEvent;
import com.welveno.ydx.mvp.ui.event.HideSendGiftEvent;
import com.welveno.ydx.mvp.ui.event.NoneMoneyEvent;
import com.welveno.ydx.mvp.ui.event.SendGiftCountEvent;
import com.welveno.ydx.mvp.ui.event.VideoSendGiftEvent;
import com.welveno.ydx.mvp.ui.util.GiftNumberPopup;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the input dialog's listener so that a typed count lands in giftCountText through
 * onTextSend.
 */
public class LivePlayGiftsFragment extends BottomSheetDialogFragment implements GiftInputDialog.OnTextSendListener {

    private View rootView;
    private ViewPager giftPager;
    private LinearLayout dotContainer;
    private TextView goldCoinText, rechargeText, giftCountText, sendButton;
    private View bottomLine;
    private LayoutInflater inflater;
    /**
     * Number of gift pages, set in initViews from the gift count and pageSize; it is also the
     * number of dots.
     */
    private int pageCount;
    /**
     * Raw list of the GridViews, one per page, in page order, handed to GiftViewPagerAdapter.
     */
    private List pages;
    private int pageSize = 8;
    /**
     * Index of the page whose dot is white; onPageSelected greys this dot before whitening the new
     * one.
     */
    private int currentPage = 0;
    private Context context;
    private List<BroadcastAudienceDetailBean.LiveGiftsBean> gifts;
    private List<BroadcastAudienceDetailBean.GiftNumbersBean> giftNumbers;
    private int liveDetailId;
    private String liveCode;
    /**
     * One adapter per page, all built over the same gifts list, so a page change can refresh every
     * page's selection state.
     */
    private LiveGiftGridAdapter[] gridAdapters;
    /**
     * Chooses whether a sent gift goes out as an AudioSendGiftEvent or a VideoSendGiftEvent.
     */
    private boolean audioMode;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public LivePlayGiftsFragment() {
    }

    /**
     * All data arrives only through this constructor and is never saved to a Bundle, which is why
     * a re-created instance cannot rebuild its views.
     */
    public LivePlayGiftsFragment(List<BroadcastAudienceDetailBean.LiveGiftsBean> gifts,
                                 List<BroadcastAudienceDetailBean.GiftNumbersBean> giftNumbers,
                                 int liveDetailId,
                                 String liveCode,
                                 boolean audioMode
    ) {
        this.gifts = gifts;
        this.giftNumbers = giftNumbers;
        this.liveDetailId = liveDetailId;
        this.liveCode = liveCode;
        this.audioMode = audioMode;
    }

    /**
     * Only giftId, liveDetailId and number go to the server. gifId, title and pictureUrl are used
     * only to build the local chat message after success. The call is asynchronous, so the
     * callbacks run off the main thread.
     */
    private void sendGift(int gifId, int giftId, String title, String pictureUrl, String number) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("liveGiftId", String.valueOf(giftId))
                .add("liveDetailId", String.valueOf(liveDetailId))
                .add("number", number)
                .build();
        // An empty token is sent as an empty header value instead of being left out.
        String token = PrefsHelper.getInstance().getString("token");
        final Request request = new Request.Builder()
                .url(GlobalConfiguration.baseUrl() + "/live/sendGift")
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any parse failure or missing key jumps to the catch below, and then no event
                    // is posted at all.
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // Code 1 means the gift was accepted. Every other code is treated as not
                    // enough coins and posts NoneMoneyEvent.
                    if (code == 1) {
                        refreshGoldCoin();
                        GroupCustomMessageBean groupCustomMessageBean = new GroupCustomMessageBean();
                        int userId = PrefsHelper.getInstance().getInt("userId");
                        groupCustomMessageBean.setUserID(userId);
                        String nickName = PrefsHelper.getInstance().getString("nickName");
                        groupCustomMessageBean.setUserName(nickName);
                        String headImage = PrefsHelper.getInstance().getString("pictureUrl");
                        groupCustomMessageBean.setUserHeadImage(headImage);
                        groupCustomMessageBean.setLiveID(liveDetailId);
                        groupCustomMessageBean.setMessageType(3);
                        // The ids are joined as text, not added. For example, userId 12 and giftId
                        // 5 give "125".
                        String giftPlaceHolderId = "" + PrefsHelper.getInstance().getInt("userId") + giftId;
                        // number comes from the count TextView. Text that Integer.valueOf cannot
                        // parse throws here, and the catch then drops the message.
                        groupCustomMessageBean.setChatRoomGiftMessage(new ChatRoomGiftMessage(gifId, pictureUrl, giftId, title, headImage, nickName, userId,
                                Integer.valueOf(number), 0, giftPlaceHolderId));
                        if (audioMode) {
                            //音频  发礼物
                            EventBus.getDefault().post(new AudioSendGiftEvent(groupCustomMessageBean));
                        } else {
                            //视频  发礼物
                            EventBus.getDefault().post(new VideoSendGiftEvent(groupCustomMessageBean));
                        }
                    } else {
                        //不足
                        EventBus.getDefault().post(new NoneMoneyEvent());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Stretches the input dialog to the full display width and asks for the soft keyboard.
     * inputDialog must already exist, so this works only after initViews has run.
     */
    private void showInputDialog() {
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = inputDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        inputDialog.getWindow().setAttributes(p);     //设置生效
        inputDialog.setCancelable(true);
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputDialog.show();
    }

    /**
     * Created in initViews and reused each time a HideSendGiftEvent opens it.
     */
    private GiftInputDialog inputDialog;

    private void initViews(View view) {
        giftPager = view.findViewById(R.id.vp_gift);
        dotContainer = view.findViewById(R.id.ll_page);
        goldCoinText = view.findViewById(R.id.tv_gold_coin);
        rechargeText = view.findViewById(R.id.tv_recharge_gold_coin);
        giftCountText = view.findViewById(R.id.tv_send_gift_count);
        sendButton = view.findViewById(R.id.tv_send_gift);
        bottomLine = view.findViewById(R.id.view_line_gift_bottom);

        inputDialog = new GiftInputDialog(getActivity(), R.style.InputDialog);
        inputDialog.setmOnTextSendListener(this);

        inflater = LayoutInflater.from(context);
        // Rounds up so that a partly filled last page still gets a page. For example, 17 gifts
        // with pageSize 8 gives ceil(2.125) = 3 pages, and 0 gifts gives 0 pages and no grids.
        pageCount = (int) (Math.ceil(gifts.size() * 1.0 / pageSize));
        gridAdapters = new LiveGiftGridAdapter[pageCount];
        pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) inflater.inflate(R.layout.layout_bottomsheet_gridview_gift, giftPager, false);
            // Every adapter gets the whole gifts list plus its page index i.
            LiveGiftGridAdapter adapter = new LiveGiftGridAdapter(context, gifts, i);
            gridView.setAdapter(adapter);
            gridAdapters[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(16)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Walks the whole list, not just this page. The tapped gift flips its flag and
                    // every other gift is cleared, so at most one gift is selected across all
                    // pages.
                    for (int i = 0; i < gifts.size(); i++) {
                        BroadcastAudienceDetailBean.LiveGiftsBean bean = gifts.get(i);
                        // Matches the loop index against the row id reported by this page's
                        // adapter. This relies on that id being the gift's index in the full gifts
                        // list.
                        if (i == id) {
                            if (bean.isSelected()) {
                                bean.setSelected(false);
                            } else {
                                bean.setSelected(true);
                            }
                        } else {
                            bean.setSelected(false);
                        }
                    }
                    // Only this page's adapter is refreshed here. Other pages show the cleared
                    // flags once onPageSelected refreshes all adapters.
                    adapter.notifyDataSetChanged();
                }
            });
            pages.add(gridView);
        }

        giftPager.setAdapter(new GiftViewPagerAdapter(pages, getActivity()));
        initPageDots();

        rechargeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewLauncher.openWebView(getActivity(), 1, 2, PageRoutes.rechargeUrl());
            }
        });

        giftCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the count popup below bottomLine, shifted right by 199 pt converted to
                // pixels.
                new GiftNumberPopup(getActivity(), giftNumbers).showAsDropDown(bottomLine, AutoSizeUtils.pt2px(context, 199), 0);
            }
        });
        // Reused across clicks and cleared at the start of each one.
        final List<BroadcastAudienceDetailBean.LiveGiftsBean> selectedGifts = new ArrayList<>();
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedGifts.clear();
                for (int i = 0; i < gifts.size(); i++) {
                    if (gifts.get(i).isSelected()) {
                        selectedGifts.add(gifts.get(i));
                    }
                }
                if (selectedGifts.size() == 0) {
                    com.jess.arms.utils.ArmsUtils.snackbarText("请选中要发送得礼物");
                } else {
                    // Only the first selected gift is sent. Because onItemClick keeps at most one
                    // gift selected, this is the only one.
                    String pictureUrl = selectedGifts.get(0).getPictureUrl();
                    int gifId = selectedGifts.get(0).getGifId();
                    int giftId = selectedGifts.get(0).getId();
                    String title = selectedGifts.get(0).getTitle();
                    // The count is sent as shown, whether it was set from the popup event or from
                    // the input dialog.
                    String giftCount = giftCountText.getText().toString().trim();
                    sendGift(gifId, giftId, title, pictureUrl, giftCount);

                    // behavior is assigned in onStart. Hiding the sheet here does not wait for the
                    // send request to finish.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * Fetches the member record and shows its money field in goldCoinText. It runs on each
     * onResume and after each successful send.
     */
    private void refreshGoldCoin() {
        OkHttpClient okHttpClient1 = new OkHttpClient();
        String token = PrefsHelper.getInstance().getString("token");
        final Request request1 = new Request.Builder()
                .get()
                .url(GlobalConfiguration.baseUrl() + "/member/queryMember")
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .build();
        Call call1 = okHttpClient1.newCall(request1);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                com.jess.arms.utils.ArmsUtils.snackbarText(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 1) {
                        JSONObject json1 = object.getJSONObject("data");
                        String money = json1.getString("money");
                        // The reply can arrive after the sheet is gone, so the label is touched
                        // only while the activity is alive and the fragment is still added.
                        if (!isActivityInvalid(getActivity()) && LivePlayGiftsFragment.this.isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goldCoinText.setText(money);
                                }
                            });
                        }
                    } else {
                        // Toasts must be shown on the main thread
                        Activity activity = getActivity();
                        // Unlike the success branch, this checks only the activity and not
                        // isAdded, because the toast needs only the activity.
                        if (!isActivityInvalid(activity)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Adds one dot per page and marks the first one white. With zero gifts, no dot is marked.
     */
    public void initPageDots() {
        for (int i = 0; i < pageCount; i++) {
            dotContainer.addView(inflater.inflate(R.layout.layout_bottom_dot, null));
        }
        if (pageCount > 0) {
            dotContainer.getChildAt(0).findViewById(R.id.v_dot).setBackground(getResources().getDrawable(R.drawable.shape_bottom_dot_white));
        }
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新没有选中礼物的不同gridAdapter
                for (int i = 0; i < gridAdapters.length; i++) {
                    // Refreshes every page so that flags cleared by a tap on another page show up
                    // on the page being entered.
                    gridAdapters[i].notifyDataSetChanged();
                }

                // Greys the dot recorded in currentPage first. For example, moving from page 0 to
                // page 2 greys dot 0, whitens dot 2, and then stores 2.
                dotContainer.getChildAt(currentPage).findViewById(R.id.v_dot).setBackground(getResources().getDrawable(R.drawable.shape_bottom_dot_gray));

                dotContainer.getChildAt(position).findViewById(R.id.v_dot).setBackground(getResources().getDrawable(R.drawable.shape_bottom_dot_white));

                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTextSend(String msg, boolean tuSend) {
        // An empty string leaves the current count unchanged.
        if (msg.length() == 0) {
            return;
        }
        giftCountText.setText(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HideSendGiftEvent event) {
        showInputDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageGiftCountEventBus(SendGiftCountEvent event) {
        // Concatenating with "" turns the int count into text.
        giftCountText.setText(event.getGiftCount() + "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the system re-created the fragment through the empty constructor
        // with no gifts. The sheet is closed rather than letting initViews run on missing data.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the project's FixHeightBottomSheetDialog instead of a plain BottomSheetDialog.
        BottomSheetDialog dialog = new FixHeightBottomSheetDialog(getContext());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. A second onCreateView on the same
        // instance before destroy finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity is stored as the context used for inflating, for the adapters and for the
        // popup offset conversion.
        context = getActivity();
        rootView = inflater.inflate(R.layout.layout_bottomsheet_gift, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the coin balance every time the sheet comes back to the foreground.
        refreshGoldCoin();
    }

    /**
     * Stays null if onStart cannot find the sheet container.
     */
    BottomSheetBehavior<FrameLayout> behavior;

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the default sheet background so the layout's own background shows through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout materialDesignBackground = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != materialDesignBackground) {
            // Opens the sheet fully expanded. The same behavior is later used by the send button
            // to hide it.
            behavior = BottomSheetBehavior.from(materialDesignBackground);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Sheet height scaled by SizeUtils.b from 355; this fragment does not read it.
     */
    protected int getSheetHeight() {
        return SizeUtils.dp2px(355f);
    }

    protected boolean isActivityInvalid(Activity activity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older versions only null and
        // isFinishing are checked.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
