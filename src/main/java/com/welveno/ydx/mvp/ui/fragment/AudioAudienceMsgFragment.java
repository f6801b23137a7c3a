/*
 * Shows one member's profile in a bottom sheet. From it the viewer can follow or unfollow the
 * member, mute or unmute them, and, when status is 3, grant or revoke admin rights. The
 * AnchorMsgBean passed in fills the views once in onViewCreated and seeds the prohibited and admin
 * flags. The bean's status decides which buttons act and what they do. Each action POSTs a form
 * with the stored token header and, on code 1, updates its button on the UI thread; mute and admin
 * changes are also posted on EventBus. Network failures and parse errors are dropped without
 * feedback.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.ydx.R;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.AudioAdminMessage;
import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;
import com.welveno.ydx.mvp.ui.event.AudioAdminForbiddenInputEvent;
import com.welveno.ydx.mvp.ui.event.AudioForbiddenInputEvent;
import com.welveno.ydx.mvp.ui.event.AudioSettingAdminRole;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AudioAudienceMsgFragment extends BottomSheetDialogFragment {

    private ImageView avatarView;
    private TextView nameView;
    private TextView ageView;
    private TextView addressView;
    private TextView introView;
    private TextView forbiddenButton;
    private TextView followButton;
    private TextView adminButton;
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * True while the member holds admin rights. It is seeded from the bean and flipped only after
     * toggleAdmin succeeds. The admin button reads it to choose cancelAdmin or setAdmin, and the
     * status-2 mute button reads it at click time.
     */
    private boolean admin;
    /**
     * Supplies the profile that is displayed. It is read only in onViewCreated, so it must be
     * non-null by then.
     */
    private AnchorMsgBean anchor;
    /**
     * Current mute state. toggleProhibit derives its request type from it and flips it on success.
     */
    private boolean prohibited;
    private int liveId;
    /**
     * Member id sent to all three endpoints and carried in every event.
     */
    private int memberId;
    /**
     * Used only in the AudioForbiddenMessage that a mute change posts.
     */
    private String memberName;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioAudienceMsgFragment() {
    }

    /**
     * id is the member shown and liveId the room; both are sent with every request.
     */
    public AudioAudienceMsgFragment(AnchorMsgBean anchor, int id, int liveId, String name) {
        this.anchor = anchor;
        this.liveId = liveId;
        this.memberId = id;
        this.memberName = name;
    }

    protected int getPeekHeight() {
        // 269 pt in pixels, used by onStart as both the fixed height and the peek height.
        return (int) (AutoSizeUtils.pt2px(getActivity(), 269));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has no anchor or ids, so it is closed immediately.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new FixHeightBottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottomsheet_audience_msg, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = view.findViewById(R.id.iv_audience_head);
        nameView = view.findViewById(R.id.tv_audience_name);
        ageView = view.findViewById(R.id.tv_audience_age);
        addressView = view.findViewById(R.id.tv_audience_address);
        introView = view.findViewById(R.id.tv_audience_intro);//签名 签名：
        forbiddenButton = view.findViewById(R.id.tv_audience_forbidden);
        followButton = view.findViewById(R.id.tv_audience_follow);
        adminButton = view.findViewById(R.id.tv_anchor_settingAdmin);
        // The avatar loads circle-cropped through Glide. Each text field falls back to placeholder
        // text when the bean's value is null or empty.
        Glide.with(getContext())
                .load(anchor.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(avatarView);
        nameView.setText(!TextUtils.isEmpty(anchor.getNickName()) ? anchor.getNickName() : "暂无");
        ageView.setText(!TextUtils.isEmpty(anchor.getAge()) ? anchor.getAge() : "暂无");
        addressView.setText(!TextUtils.isEmpty(anchor.getZone()) ? anchor.getZone() : "暂无");//所在地：
        introView.setText(!TextUtils.isEmpty(anchor.getIntroduction()) ? anchor.getIntroduction() : "这家伙很懒什么都没留下~");//签名：
        prohibited = anchor.isIsProhibit();
        admin = anchor.isIsAdmin();
        // Final because the click listener captures it. A status other than 1, 2 or 3 leaves the
        // mute button with its layout text, and tapping it does nothing.
        final int status = anchor.getStatus();
        // Only status 3 shows and enables the admin button; its label and its color follow the
        // admin flag.
        if (status == 3) {
            adminButton.setClickable(true);
            adminButton.setVisibility(View.VISIBLE);
            adminButton.setText(admin ? "取消管理员权限" : "设为管理员");
            adminButton.setTextColor(Color.parseColor(admin ? "#FFF65509" : "#ff14cea2"));
            adminButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is picked at click time from the current flag, so after a
                    // successful toggle the next tap sends the opposite request.
                    String type = admin ? "cancelAdmin" : "setAdmin";
                    toggleAdmin(type);
                }
            });
        } else {
            // No listener is attached and visibility is left as the layout sets it.
            adminButton.setClickable(false);
        }
        switch (status) {
            case 1:
                forbiddenButton.setText("稍后再说");
                forbiddenButton.setBackgroundResource(R.drawable.shape_recommend_gray_5);
                break;
            case 2:
                // When status is 2 and the target is an admin, the button gets the dismiss label.
                // This matches the click handler, which only hides the sheet in that case.
                if (admin) {//管理员不能管理
                    forbiddenButton.setText("稍后再说");
                    forbiddenButton.setBackgroundResource(R.drawable.shape_recommend_gray_5);
                } else {
                    forbiddenButton.setText(prohibited ? "对TA解禁" : "对TA禁言");
                    forbiddenButton.setBackgroundResource(prohibited ? R.drawable.shape_audio_orange_5 : R.drawable.shape_recommend_gray_5);
                }
                break;
            case 3:
                // Status 3 always offers mute or unmute, whatever the admin flag holds.
                forbiddenButton.setText(prohibited ? "对TA解禁" : "对TA禁言");
                forbiddenButton.setBackgroundResource(prohibited ? R.drawable.shape_audio_orange_5 : R.drawable.shape_recommend_gray_5);
                break;
        }
        // A member already followed starts with the unfollow label on gray; anyone else gets the
        // follow label on green.
        boolean concern = anchor.isIsConcern();
        followButton.setText(concern ? "取消关注" : "关注TA");
        followButton.setBackgroundResource(concern ? R.drawable.shape_recommend_gray_5 : R.drawable.shape_recommend_green_5);
        forbiddenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 only hides the sheet. Status 3 calls toggleProhibit(true). Status 2
                // calls toggleProhibit(false) unless the target is an admin.
                switch (status) {
                    case 1:
                        // behavior is set in onStart and stays null if the sheet frame was not
                        // found.
                        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        break;
                    case 3:
                        toggleProhibit(true);
                        break;
                    case 2:
                        if (admin) behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        else { //对TA解禁或禁言
                            toggleProhibit(false);
                        }
                        break;
                }
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关注
                toggleConcern();
            }
        });
    }

    /**
     * Sends only the member id; the server decides whether this is a follow or an unfollow and
     * reports the result in data.concernStaus. No local follow flag is kept.
     */
    private void toggleConcern() {//关注
        OkHttpClient httpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("memberId", String.valueOf(memberId))
                .build();
        String token = PrefsHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url(GlobalConfiguration.baseUrl() + "/concern/concernOrCancel")
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .post(body)  //POST的方式提交数据
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    // data and concernStaus are read before code is checked, so a reply without
                    // them throws, and the exception is swallowed.
                    JSONObject data = object.getJSONObject("data");
                    String concernStaus = data.getString("concernStaus");
                    // isAdded guards getActivity, which returns null once the fragment is
                    // detached; a late reply is then dropped.
                    if (code == 1 && isAdded()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A reply of "cancel" gets the label the bind step shows for a
                                // followed member; any other value gets the follow label. The
                                // backgrounds set here are different drawables from those set in
                                // onViewCreated.
                                if ("cancel".equals(concernStaus)) {
                                    followButton.setText("取消关注");
                                    followButton.setBackgroundResource(R.drawable.shape_select_gray_bg_full_23);
                                } else {
                                    followButton.setText("关注TA");
                                    followButton.setBackgroundResource(R.drawable.shape_select_bg_full_23);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * type is derived from the inverse of prohibited. The flag is flipped only after the server
     * returns code 1, so the flag and the button label stay aligned with what the server accepted.
     */
    private void toggleProhibit(boolean all) {
        // Example: with prohibited false the form carries setProhibit; on code 1 the flag becomes
        // true, and the next tap sends cancelProhibit.
        String type = !prohibited ? "setProhibit" : "cancelProhibit";
        OkHttpClient httpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("liveId", String.valueOf(liveId))
                .add("memberId", String.valueOf(memberId))
                .add("type", type)
                .build();
        String token = PrefsHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url(GlobalConfiguration.baseUrl() + "/live/setLiveRole")
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .post(body)  //POST的方式提交数据
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    // Any other code leaves the flag and the label unchanged, with no message.
                    if (code == 1) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Flipped on the UI thread before the message is built, so the
                                // event carries the new state.
                                prohibited = !prohibited;
                                forbiddenButton.setText(prohibited ? "对TA解禁" : "对TA禁言");
                                forbiddenButton.setBackgroundResource(prohibited ? R.drawable.shape_audio_orange_5 : R.drawable.shape_recommend_gray_5);
                                AudioForbiddenMessage message = new AudioForbiddenMessage();
                                message.setForbiddenName(memberName);
                                message.setId(memberId);
                                message.setForbidden(prohibited);
                                // all is true from status 3 and posts AudioForbiddenInputEvent;
                                // false from status 2 posts AudioAdminForbiddenInputEvent. Both
                                // carry the name, the id and the new flag.
                                if (all) {
                                    EventBus.getDefault().post(new AudioForbiddenInputEvent(message));
                                } else {
                                    EventBus.getDefault().post(new AudioAdminForbiddenInputEvent(message));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * type comes from the admin button's click handler. This is the same setLiveRole endpoint that
     * the mute toggle and the admin list's cancelAdmin use.
     */
    private void toggleAdmin(String type) {
        OkHttpClient httpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("liveId", String.valueOf(liveId))
                .add("memberId", String.valueOf(memberId))
                .add("type", type)
                .build();
        String token = PrefsHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url(GlobalConfiguration.baseUrl() + "/live/setLiveRole")
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .post(body)  //POST的方式提交数据
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    if (code == 1) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Flipped only on code 1, so the label and the color track what
                                // the server accepted.
                                admin = !admin;
                                adminButton.setText(admin ? "取消管理员权限" : "设为管理员");
                                adminButton.setTextColor(admin ? Color.parseColor("#FFF65509") : Color.parseColor("#ff14cea2"));
                                AudioAdminMessage message = new AudioAdminMessage();
                                message.setId(memberId);
                                message.setAdmin(admin);
                                // The same event type the admin list posts when it revokes a
                                // member, here carrying the new admin value.
                                EventBus.getDefault().post(new AudioSettingAdminRole(message));
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow()
                .findViewById(com.welveno.ydx.R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height equals the peek height and the state is forced expanded, so the sheet
            // opens at one fixed size.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
