/*
 * Shows the members prohibited in one live room as a paged list in a bottom sheet, and lets the
 * user lift a prohibition row by row. Each resume calls loadMembers(true), and reaching the end of
 * the list calls loadMembers(false); both send a GET whose reply MemberListCallback parses and
 * ListUpdateRunnable applies to the adapter, which then advances page. Those two package classes
 * read and write this fragment's members, page, pageSize, adapter, emptyView and activity fields
 * directly. Tapping a row's status view calls cancelProhibit, which on success posts an EventBus
 * event and removes the row on the main thread. initRecyclerView must run before initListeners,
 * because the listeners attach to the adapter it creates.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.welveno.ydx.R;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.mvp.ui.adapter.AudioForbiddenMemberAdapter;
import com.welveno.ydx.mvp.ui.entity.AudioForbiddenMessage;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.event.AudioAdminForbiddenInputEvent;
import com.welveno.ydx.mvp.ui.event.AudioForbiddenInputEvent;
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

public class AudioForbiddenMemberFragment extends BottomSheetDialogFragment {

    private ImageView closeButton;

    private RecyclerView recyclerView;

    /**
     * Package-visible so ListUpdateRunnable can feed pages into it; created in initRecyclerView,
     * so it is null until onActivityCreated.
     */
    AudioForbiddenMemberAdapter adapter ;

    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Set only by the three-argument constructor; used as the dialog's context and to run every
     * network result on the main thread.
     */
    Activity activity;

    // 数据模型
    List<RoleMemberBean.RoleListBean> members = new ArrayList<>();

    /**
     * ListUpdateRunnable compares each page's server row count with this to decide whether more
     * pages remain; the request URL carries its own limit of 15.
     */
    int pageSize = 15;

    /**
     * Next page to request, starting at 1; it goes up by one each time a successful page reaches
     * the UI, and a refresh sets it back to 1.
     */
    int page = 1;

    /**
     * Inflated once in onViewCreated and handed to the adapter whenever no rows are left, either
     * after an empty refresh or after the last row is removed.
     */
    View emptyView ;

    private int liveId;

    /**
     * Chooses the event cancelProhibit posts on success: AudioForbiddenInputEvent when true,
     * AudioAdminForbiddenInputEvent when false.
     */
    private boolean isMemberPanel;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioForbiddenMemberFragment() {
    }

    /**
     * Takes the host activity, the live room id sent with both requests, and the flag stored in
     * isMemberPanel.
     */
    public AudioForbiddenMemberFragment(Activity activity,int id,boolean isMember){
        this.liveId = id;
        this.activity = activity;
        this.isMemberPanel = isMember;
    }

    /**
     * Returns true when the activity is null or finishing, or, on API 17 and above where
     * isDestroyed exists, already destroyed.
     */
    protected boolean isActivityUnusable(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }


    /**
     * Converts 346 pt to pixels with AutoSize; onStart uses the result as both the sheet's height
     * and its peek height.
     */
    protected int getPeekHeight() { return AutoSizeUtils.pt2px(getActivity(), 346); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system restored this fragment through the no-argument
        // constructor, so liveId, activity and isMemberPanel were never set; the sheet closes at
        // once, and the state-loss variant keeps the dismissal from failing if state was already
        // saved.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottomsheet_forbidden_member,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv_forbidden);
        // Inflated with no parent so the adapter can attach it as its empty view later.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_live_layout,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before initListeners registers click and load-more handlers on
        // it.
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the Material sheet frame's default background so the layout's own background
        // shows through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Fixing the frame's height and the peek height to the same value makes the sheet open
            // at one fixed height.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            // Opens fully rather than stopping at the peek position.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the sheet loads the first
        // page again.
        loadMembers(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds the dialog on the activity given to the constructor rather than on getContext().
        return new FixHeightBottomSheetDialog(activity);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AudioForbiddenMemberAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadMembers(boolean refresh){
        // Without a refresh, page already points at the next page, because ListUpdateRunnable adds
        // one after each page lands: the first load asks for page 1, and the next scroll to the
        // end asks for page 2.
        if (refresh) page = 1;
        String url = GlobalConfiguration.baseUrl() + "/live/listLiveRole?liveId="+liveId+"&type=prohibit&page="+page+"&limit=15";
        OkHttpClient okHttpClient = new OkHttpClient();
        String token = PrefsHelper.getInstance().getString("token");
        // OkHttp needs a non-null header value, so an empty string is sent when no token is
        // stored.
        Request request = new Request.Builder().get().url(url).addHeader("token",TextUtils.isEmpty(token) ? "" : token).build();
        // The reply arrives on OkHttp's background thread; the callback keeps the refresh flag so
        // it knows whether to replace the list or append to it.
        okHttpClient.newCall(request).enqueue(new MemberListCallback(this,refresh));
    }

    private void initListeners(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // behavior stays null until onStart finds the sheet frame; hiding it slides the
                // sheet away, and the Material bottom sheet dialog then closes itself.
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        // Only views registered here pass their taps to the item-child listener below.
        adapter.addChildClickViewIds(R.id.tv_admin_status);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.tv_admin_status){
                    // Reads the row from the adapter's own data, which holds the rows shown.
                    int memberId = ((RoleMemberBean.RoleListBean)AudioForbiddenMemberFragment.this.adapter.getData().get(position)).getMemberId();
                    cancelProhibit(memberId,position);
                }
            }
        });

        // Fires when the list is scrolled to its end and asks for the next page without resetting
        // the counter.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMembers(false);
            }
        });

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // No load-more is triggered while the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Sends a form POST with liveId, memberId and type=cancelProhibit to setLiveRole, with the
     * same token header as the list request.
     */
    private void cancelProhibit(int memberId,int position){
        // The row object is captured now, because by the time the reply arrives the same position
        // may hold a different row.
        RoleMemberBean.RoleListBean row = adapter.getData().get(position);
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("liveId",String.valueOf(liveId))
                .add("memberId",String.valueOf(memberId))
                .add("type","cancelProhibit")
                .build();
        String token = PrefsHelper.getInstance().getString("token");
        Request request = new Request.Builder().post(requestBody).url(GlobalConfiguration.baseUrl() + "/live/setLiveRole").addHeader("token",TextUtils.isEmpty(token) ? "" : token).build();
        // A network failure shows nothing and leaves the row in place.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject responseBodyJson = new JSONObject(response.body().string());
                    int code = responseBodyJson.getInt("code");
                    String msg = responseBodyJson.getString("msg");
                    // Only code 1 counts as success; any other code shows the server's msg as a
                    // toast.
                    if(code == 1) {
                        AudioForbiddenMessage message = new AudioForbiddenMessage();
                        message.setId(memberId);
                        message.setForbidden(false);
                        if(isMemberPanel) {
                            EventBus.getDefault().post(new AudioForbiddenInputEvent(message));
                        }else{
                            EventBus.getDefault().post(new AudioAdminForbiddenInputEvent(message));
                        }
                        // Adapter changes must run on the main thread, not on OkHttp's callback
                        // thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the row tapped wherever it stands now. Once the last row
                                // is gone, the data is set to null and the empty view is shown.
                                adapter.remove(row);
                                adapter.notifyDataSetChanged();
                                if(adapter.getData().size() == 0){
                                    adapter.setNewInstance(null);
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                        });
                    }else{
                        // toasts need the main thread
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers a malformed body or a missing code or msg key, showing the
                    // exception's message.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
