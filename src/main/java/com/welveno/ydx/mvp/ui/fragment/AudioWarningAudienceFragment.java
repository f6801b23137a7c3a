/*
 * Shows a bottom sheet of link-mic controls for one audience member: a close icon, a mute toggle
 * and a hang-up action. The mute state comes in through the constructor and decides both the
 * toggle's label and the value posted on EventBus. onCreateDialog supplies the dialog, and onStart
 * sets the sheet height, expands it and keeps its BottomSheetBehavior. Each tap hides the sheet
 * through that behavior, and the toggle and hang-up taps then post their event. A sheet re-created
 * from saved state is closed at once, because the no-argument constructor leaves the mute state
 * false.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.AudioCloseLianMaiPushEvent;
import com.welveno.ydx.mvp.ui.event.AudioForbiddenSpeechEvent;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 观众端连麦管理提示窗口
 */
public class AudioWarningAudienceFragment extends BottomSheetDialogFragment {

    /**
     * Set in onStart only when the sheet container is found; collapseSheet depends on it, so taps
     * are expected after onStart has run.
     */
    private BottomSheetBehavior<FrameLayout> sheetBehavior;

    /**
     * True when the member is already muted; the label then offers unmuting and the posted event
     * carries false, otherwise it carries true.
     */
    private boolean muted;
    private ImageView closeIcon;
    private TextView contentView,hangUpView;


    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioWarningAudienceFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance came through the no-argument constructor with muted false, so it is
        // dismissed rather than shown with a label that may not match the member's real state.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * The only constructor that sets the mute state; callers pass the member's current state.
     */
    public AudioWarningAudienceFragment(boolean status) {
        this.muted = status;
    }

    private void sendForbiddenSpeechEvent() {
        // Posts the requested new state, the inverse of the current one, so muted true posts
        // false.
        EventBus.getDefault().post(new AudioForbiddenSpeechEvent(!muted));
    }

    private void collapseSheet() {
        // Hiding through the behavior makes BottomSheetDialog cancel itself, so this closes the
        // whole dialog.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    protected int computePeekHeight() {
        // 233 pt converted to pixels by AutoSize; onStart uses it both as the fixed sheet height
        // and as the peek height.
        return AutoSizeUtils.pt2px(getContext(), 233.0f);
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new FixHeightBottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.warning_audience_lianmai_layout,container,false);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clears the default sheet background so only the inflated layout's own background shows.
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheetLayout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            // Fixing the container height to the peek height keeps the expanded sheet exactly that
            // tall.
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams)bottomSheetLayout.getLayoutParams();
            params.height = computePeekHeight();
            bottomSheetLayout.setLayoutParams(params);
            sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            sheetBehavior.setPeekHeight(computePeekHeight());
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeIcon = view.findViewById(R.id.iv_warning_close);
        contentView = view.findViewById(R.id.tv_warning_content);
        hangUpView = view.findViewById(R.id.tv_warning_xiaMai);
        // The label names the action the tap will perform, not the current state.
        contentView.setText(muted ? "取消静音" : "对TA静音");
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseSheet();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseSheet();
                sendForbiddenSpeechEvent();
            }
        });
        hangUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseSheet();
                //发送下麦消息
                EventBus.getDefault().post(new AudioCloseLianMaiPushEvent());
            }
        });
    }

}
