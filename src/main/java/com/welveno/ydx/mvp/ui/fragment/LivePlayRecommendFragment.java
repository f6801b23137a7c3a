/*
 * Shows a bottom sheet listing recommended items, or an empty-state view when the list is empty.
 * Tapping an item you own only shows a toast. Any other tap closes the sheet, then either opens
 * the subscribe-and-pay web page for items not bought, or posts a subscription request for bought
 * items that are not yet subscribed. A successful subscription marks that row as subscribed and
 * refreshes the list. onStart fixes the sheet to 330 dp, expands it and wires the close icon to
 * hide it.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.app.GlobalConfiguration;
import com.welveno.ydx.mvp.ui.adapter.LivePlayRecommendAdapter;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class LivePlayRecommendFragment extends BottomSheetDialogFragment {
    private View rootView;
    private Context context;
    private View emptyView;

    private List<LiveRecommendClientBean> recommendList;

    /**
     * A re-created instance gets an empty list, so it shows the empty view instead of failing.
     */
    public LivePlayRecommendFragment() {
        this(new ArrayList<LiveRecommendClientBean>());
    }

    public LivePlayRecommendFragment(List<LiveRecommendClientBean> list) {
        this.recommendList = list;
    }

    private void initViews(View view) {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_recommend_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_content)).setText("主播还未添加推荐信息");
        RecyclerView recyclerView = view.findViewById(R.id.rv_bottom_recommend);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final LivePlayRecommendAdapter adapter = new LivePlayRecommendAdapter();
        // With no data the adapter shows emptyView in place of rows. The null list is set first so
        // that the empty view is what appears.
        if (recommendList.size() != 0) {
            adapter.setNewInstance(recommendList);
        } else {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, final int position) {
                // Items you own cannot be subscribed to, and the sheet stays open for them.
                if (adapter.getData().get(position).isIsSelf()) {
                    Toast.makeText(context, "无法订阅", Toast.LENGTH_SHORT).show();
                } else {
                    // The sheet closes before either action starts. A bought item that is already
                    // subscribed only closes the sheet.
                    dismiss();
                    if (!adapter.getData().get(position).isIsBuy()) {
                        int bid = adapter.getData().get(position).getId();
                        // Not bought yet: the item's id goes into the pay page URL, and no request
                        // is sent from here.
                        WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.subscribePayUrl(bid));
                    } else if (!adapter.getData().get(position).isIsSubscript()) {
                        int targetId = adapter.getData().get(position).getId();
                        subscribe(targetId, adapter, position);
                    }
                }
            }
        });
    }

    /**
     * Posts a subscription for targetId. typeNumber is always sent as 2. A failed call and any
     * reply code other than 1 leave the list unchanged.
     */
    private void subscribe(int targetId, final LivePlayRecommendAdapter adapter, final int position) {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("typeNumber", String.valueOf(2))
                .add("target_id", String.valueOf(targetId))
                .build();
        String token = PrefsHelper.getInstance().getString("token");
        final Request request = new Request.Builder()
                .url(GlobalConfiguration.baseUrl() + "/subscription/addSubscription")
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
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 1) {
                        // The row is updated only while the activity is alive and the fragment is
                        // still added.
                        if (!isActivityInvalid(getActivity()) && LivePlayRecommendFragment.this.isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the position captured at click time to mark that row
                                    // subscribed, so a repeat tap no longer sends a request.
                                    adapter.getData().get(position).setIsSubscript(true);
                                    adapter.notifyDataSetChanged();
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
     * Used in onStart as both the layout height and the peek height, so the expanded sheet is
     * exactly this tall.
     */
    protected int getSheetHeight() {
        return SizeUtils.dp2px(330f);
    }

    protected boolean isActivityInvalid(Activity activity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older versions only null and
        // isFinishing are checked.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored for the toast shown from the item click handler.
        context = getContext();
        rootView = inflater.inflate(R.layout.layout_bottomsheet_push_recommend, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog1 = (BottomSheetDialog) getDialog();
        // Clears the default sheet background so the layout's own background shows through.
        dialog1.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout contentContainer = dialog1.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != contentContainer) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) contentContainer.getLayoutParams();
            // Setting both the container height and the peek height to 330 dp keeps the expanded
            // sheet and its resting height the same.
            layoutParams.height = getSheetHeight();
            contentContainer.setLayoutParams(layoutParams);

            final BottomSheetBehavior behavior = BottomSheetBehavior.from(contentContainer);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // rootView is set in onCreateView, which runs before onStart, so the close icon can be
            // found here.
            ImageView closeImg = rootView.findViewById(R.id.img_recommend_close);
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the sheet by hiding it through its behavior rather than calling
                    // dismiss.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
        }
    }
}
