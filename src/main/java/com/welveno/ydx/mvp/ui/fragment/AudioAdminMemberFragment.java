/*
 * Shows a live room's admin list in a bottom sheet and lets the user revoke admin rights one row
 * at a time. Each resume sends a GET for page 1 of the admin role list. RoleListCallback and
 * RoleListUpdater, in this package, parse the reply and write it into the adapter through the
 * package-visible fields members, adapter, emptyView, page and pageSize. Tapping a row's status
 * view posts a cancelAdmin request; on success an AudioSettingAdminRole event with admin false
 * goes out on EventBus and the row is removed. The lifecycle order matters: onViewCreated finds
 * the views, onActivityCreated then builds the adapter and listeners on them, and onStart sizes
 * and expands the sheet.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.mvp.ui.adapter.AudioAdminMemberAdapter;
import com.welveno.ydx.mvp.ui.entity.AudioAdminMessage;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.event.AudioSettingAdminRole;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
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
import org.json.JSONObject;

public class AudioAdminMemberFragment extends BottomSheetDialogFragment {

    private ImageView closeButton;
    private RecyclerView memberList;
    /**
     * Set by the two-argument constructor and null after the no-arg one. It is used for the
     * dialog, the layout manager and every hop back to the UI thread, including the hops
     * RoleListCallback makes.
     */
    Activity activity;
    /**
     * Filled by RoleListCallback on the UI thread just before RoleListUpdater reads it. A refresh
     * starts a new list; a later page is appended to it.
     */
    List<RoleMemberBean.RoleListBean> members = new ArrayList<>();
    /**
     * Inflated without a parent. It is handed to the adapter whenever the list ends up empty,
     * either after a refresh or after the last removal.
     */
    View emptyView;
    /**
     * Set in onStart only when the design_bottom_sheet frame is found, so it can stay null; the
     * close button checks for that.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Live room id sent as liveId in both the list query and the cancelAdmin form.
     */
    private int liveId;
    /**
     * Created in onActivityCreated, which runs before onResume starts the first load, so it exists
     * when RoleListCallback and RoleListUpdater reach into it.
     */
    AudioAdminMemberAdapter adapter;
    /**
     * Compared with each page's row count to detect the last page. The request URL hardcodes
     * limit=15, so the two values must be changed together.
     */
    int pageSize = 15;
    /**
     * 1-based page number sent to the server. RoleListUpdater increments it after each successful
     * load, and a refresh sets it back to 1.
     */
    int page = 1;


    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioAdminMemberFragment() {
    }

    public AudioAdminMemberFragment(Activity activity, int id) {
        liveId = id;
        this.activity = activity;
    }

    /**
     * 346 pt converted to pixels for the current screen by AutoSizeUtils. onStart uses it as both
     * the fixed height and the peek height, so the sheet opens at exactly this size.
     */
    protected int getPeekHeight() {
        return (int) (AutoSizeUtils.pt2px(getActivity(), 346));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance came through the no-arg constructor, so activity and liveId are
        // unset; it is closed straight away.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built on the activity from the constructor rather than on getContext().
        return new FixHeightBottomSheetDialog(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottomsheet_admin_member, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // memberList and closeButton were found in onViewCreated by this point. The adapter must
        // be created before initListeners registers child clicks on it.
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.iv_close);
        memberList = view.findViewById(R.id.rv_admin);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume with refresh=true, so each resume loads the first page again.
        loadAdminList(true);
    }

    /**
     * pos only picks the row object at tap time; the later removal goes by that object. Network
     * failures are dropped silently. A reply with a code other than 1 shows its msg, and an
     * unreadable reply or a missing field shows the exception message as a toast.
     */
    private void removeAdmin(int id, int pos) {
        RoleMemberBean.RoleListBean row = adapter.getData().get(pos);
        OkHttpClient httpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder().add("liveId", String.valueOf(liveId))
                .add("memberId", String.valueOf(id))
                .add("type", "cancelAdmin")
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
                    String msg = object.getString("msg");
                    if (code == 1) {
                        AudioAdminMessage message = new AudioAdminMessage();
                        message.setId(id);
                        message.setAdmin(false);
                        // Posted from the OkHttp thread, before the row is removed on the UI
                        // thread; subscribers receive the member id with admin set to false.
                        EventBus.getDefault().post(new AudioSettingAdminRole(message));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The row tapped is removed wherever it stands now: another
                                // removal may have shifted it since the tap.
                                adapter.remove(row);
                                adapter.notifyDataSetChanged();
                                // After the last row goes, the data is replaced with null so the
                                // empty view shows, the same handling RoleListUpdater uses for an
                                // empty refresh.
                                if (adapter.getData().size() == 0) {
                                    adapter.setNewInstance(null);
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
                }
            }
        });
    }

    private void initListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no behavior, because onStart found no sheet frame, the close button does
                // nothing.
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
        // onItemChildClick fires only for child views registered here, so the status view has to
        // be added.
        adapter.addChildClickViewIds(R.id.tv_admin_status);//添加子项id
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_admin_status:
                        // Reads from the fragment's own adapter field, not the listener's
                        // parameter, and casts the row at position to RoleListBean to get its
                        // member id.
                        int id = ((RoleMemberBean.RoleListBean) AudioAdminMemberFragment.this.adapter.getData().get(position)).getMemberId();
                        removeAdmin(id, position);
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        memberList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AudioAdminMemberAdapter();
        memberList.setAdapter(adapter);
    }

    /**
     * A refresh restarts at page 1; otherwise the current page is requested. RoleListUpdater
     * increments page after each load. Example: a refresh that returns 15 rows leaves page at 2,
     * so a later non-refresh call asks for page=2.
     */
    private void loadAdminList(boolean isRefresh) {
        if (isRefresh) page = 1;
        String url = GlobalConfiguration.baseUrl() + "/live/listLiveRole?liveId=" + liveId + "&type=admin&page=" + page + "&limit=15";
        OkHttpClient httpClient = new OkHttpClient();
        String token = PrefsHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .get()
                .url(url)
                .addHeader("token", TextUtils.isEmpty(token) ? "" : token)
                .build();
        httpClient.newCall(request).enqueue(new RoleListCallback(this, isRefresh));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast relies on FixHeightBottomSheetDialog, which onCreateDialog returns, being a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow()
                .findViewById(com.welveno.ydx.R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(0));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The height and the peek height are equal and the sheet is forced expanded, so the
            // sheet cannot be dragged between sizes.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
