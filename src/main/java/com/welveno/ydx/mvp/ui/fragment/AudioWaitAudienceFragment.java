/*
 * Shows a bottom sheet with a title, a message and two buttons for an ongoing or pending lianmai.
 * The mode given at construction sets both buttons' texts and what they do. The buttons act only
 * by posting AudioCloseLianMaiPushEvent or AudioMutePushEvent on EventBus's default bus for some
 * subscriber to handle, then hiding the sheet. The sheet keeps the layout's own height and is only
 * made transparent and expanded.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.AudioCloseLianMaiPushEvent;
import com.welveno.ydx.mvp.ui.event.AudioMutePushEvent;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class AudioWaitAudienceFragment  extends BottomSheetDialogFragment {

    private BottomSheetBehavior<FrameLayout> behavior;

    private ImageView closeButton;

    private TextView titleView;

    private TextView contentView;

    private TextView firstButton;

    private TextView secondButton;

    private String title;

    private String content;

    /**
     * 0 shows "keep waiting" and close; 1 shows hang up and mute; 2 shows hang up and unmute. Any
     * other value leaves the layout's own button texts, and both buttons then only hide the sheet.
     */
    private int mode = 0;

    /**
     * When true, the second button shows a toast and does nothing else; the first button still
     * works.
     */
    private boolean muted = false;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioWaitAudienceFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet lost its title, content, mode and muted values, so it is dismissed at
        // once.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * Takes the title, the message, the mode (0, 1 or 2) and whether the user is currently muted.
     */
    public AudioWaitAudienceFragment(String t,String c,int modeValue,boolean mv){
        title = t;
        content = c;
        mode = modeValue;
        muted = mv;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new FixHeightBottomSheetDialog(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wait_audience_lianmai_layout,container,false);
    }

    /**
     * Unlike the other sheets here, this one doesn't fix its height; it only clears the frame
     * background and expands.
     */
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.iv_wait_close);
        titleView = view.findViewById(R.id.tv_wait_title);
        contentView = view.findViewById(R.id.tv_wait_content);
        firstButton = view.findViewById(R.id.tv_wait_first);
        secondButton = view.findViewById(R.id.tv_wait_second);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // behavior is assigned in onStart, once the sheet frame has been found.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        titleView.setText(title);
        contentView.setText(content);
        switch (mode){
            case 0:
                firstButton.setText("继续等待");
                secondButton.setText("关闭连麦");
                // Modes 0 and 1 give the second button a green background; mode 2 switches it to
                // orange.
                secondButton.setBackgroundResource(R.drawable.shape_type_green_5);
                break;
            case 1:
                firstButton.setText("挂断连线");
                secondButton.setText("静音");
                secondButton.setBackgroundResource(R.drawable.shape_type_green_5);
                break;
            case 2:
                firstButton.setText("挂断连线");
                secondButton.setText("取消静音");
                secondButton.setBackgroundResource(R.drawable.shape_audio_orange_5);
                break;
        }

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 0 the first button only hides the sheet; in modes 1 and 2 it ends the
                // lianmai first.
                if(mode == 1 || mode == 2){
                    closeLianMai();
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet stays open when muted, because the hide call sits only in the other
                // branch.
                if(muted){
                    Toast.makeText(getActivity(),"您当前被主播静音，无法操作",Toast.LENGTH_SHORT).show();
                }else {
                    // Mode 0 ends the lianmai, mode 1 mutes and mode 2 unmutes.
                    switch (mode) {
                        case 0:
                            closeLianMai();
                            break;
                        case 1:
                            mute();
                            break;
                        case 2:
                            unmute();
                            break;
                    }
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    private void closeLianMai(){
        EventBus.getDefault().post(new AudioCloseLianMaiPushEvent());
    }

    private void mute(){
        // true asks the subscriber to mute, false (below) to unmute.
        EventBus.getDefault().post(new AudioMutePushEvent(true));
    }

    private void unmute(){
        EventBus.getDefault().post(new AudioMutePushEvent(false));
    }
}
