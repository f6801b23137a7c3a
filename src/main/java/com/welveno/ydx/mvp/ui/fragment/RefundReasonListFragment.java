/*
 * Bottom sheet that lists refund reasons and lets the user check one. Tapping a row makes its
 * title the current reason and leaves only that row checked; the close button posts a
 * ChooseRefundReasonEvent with the reason on the default EventBus, then hides the sheet. onStart
 * makes the sheet container transparent and fixes its height so it opens fully expanded.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.adapter.RefundReasonAdapter;
import com.welveno.ydx.mvp.ui.entity.RefundReasonListEntity;
import com.welveno.ydx.mvp.ui.event.ChooseRefundReasonEvent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundReasonListFragment extends BottomSheetDialogFragment {

    private RefundReasonAdapter adapter;
    private RecyclerView recyclerView;
    private TextView closeView;
    /**
     * Set only by the list constructor and handed to the adapter in onViewCreated.
     */
    private List<RefundReasonListEntity> datas; //退款理由列表数据
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Title sent when the sheet is closed; it starts as the first entry's title, so closing
     * without a tap still reports a reason.
     */
    private String reason;

    public RefundReasonListFragment(List<RefundReasonListEntity> data) {
        this.datas = data;
        // Requires a non-empty list: get(0) on an empty list throws IndexOutOfBoundsException.
        reason = datas.get(0).getTitle();
    }

    /**
     * Used by the system when it re-creates the sheet; the list is then empty.
     */
    public RefundReasonListFragment() {
    }

    //设置高度
    protected int getSheetHeight() {
        //整个bottomsheet的高度
        return SizeUtils.dp2px(347f);
    }

    //创建bottomsheet
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog on the fragment's context; the view from onCreateView becomes
        // its content.
        return new BottomSheetDialog(getContext());
    }

    //创建view
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottomsheet_refund_reason_list, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();

        //设置背景透明
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        // Only the sheet container's background becomes transparent, so any visible background
        // comes from the inflated layout.
        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Looked up again through the dialog delegate as a FrameLayout, the type that
        // BottomSheetBehavior.from and the CoordinatorLayout params need here.
        FrameLayout bottomSheet2 = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet2 != null) {
            //设置高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet2.getLayoutParams();
            // Height and peek height get the same value and the state is set to expanded, so the
            // sheet opens at its full 347 dp; at a density of 3 that is 1041 px.
            layoutParams.height = getSheetHeight();
            bottomSheet2.setLayoutParams(layoutParams);
            //获取bh 设置默认展开
            behavior = BottomSheetBehavior.from(bottomSheet2);
            behavior.setPeekHeight(getSheetHeight());     //设置默认展开高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);     //设置默认展开
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        closeView = view.findViewById(R.id.tv_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefundReasonAdapter();
        // When the no-argument constructor was used, datas is null here.
        adapter.setNewInstance(datas);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: with four reasons and a tap on position 2, reason takes that row's
                // title, the loop checks row 2 and clears rows 0, 1 and 3, then every row is
                // redrawn.
                reason = RefundReasonListFragment.this.adapter.getData().get(position).getTitle();
                int adapterDataLength = RefundReasonListFragment.this.adapter.getData().size();
                for (int i = 0; i < adapterDataLength; i++) {
                    if (position == i) {
                        RefundReasonListFragment.this.adapter.getData().get(position).setCheck(true);
                    } else {
                        RefundReasonListFragment.this.adapter.getData().get(i).setCheck(false);
                    }
                }
                RefundReasonListFragment.this.adapter.notifyDataSetChanged();
            }
        });
        // Closing always posts the current reason before hiding, whether or not a row was tapped.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消 发送事件，关闭弹窗
                EventBus.getDefault().post(new ChooseRefundReasonEvent(reason));
                //关闭弹窗
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

    }
}
