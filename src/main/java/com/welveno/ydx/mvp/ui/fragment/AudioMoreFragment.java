/*
 * Shows a short bottom sheet offering three actions for a live room: the admin list, the
 * prohibited-member list, and sharing. Each action opens another bottom sheet on the activity's
 * support fragment manager under the tag "dialog", then hides this sheet. liveId and shareBean
 * come from the two-argument constructor; a sheet the system re-creates is closed in onCreate.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.entity.ShareBean;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AudioMoreFragment extends BottomSheetDialogFragment {

    private ImageView closeButton;

    private LinearLayout adminButton;

    private LinearLayout forbiddenButton;

    private LinearLayout shareButton;

    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Passed on to the admin and prohibited-member sheets so they query the same room.
     */
    private int liveId;

    /**
     * Supplies the share URL, room title, intro and cover image URL for the share sheet.
     */
    private ShareBean shareBean;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public AudioMoreFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has neither liveId nor shareBean, so it is dismissed at once; the
        // state-loss variant avoids failing if state was already saved.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * Takes the room id and the share data that the action buttons rely on.
     */
    public AudioMoreFragment(int id,ShareBean bean){
        shareBean = bean;
        liveId = id;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bottomsheet_more,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        closeButton = view.findViewById(R.id.iv_more_close);
        adminButton = view.findViewById(R.id.ll_audio_admin);
        forbiddenButton = view.findViewById(R.id.ll_audio_forbidden);
        shareButton = view.findViewById(R.id.ll_audio_share);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views were looked up in onViewCreated, which runs earlier, so the listeners can be bound
        // here.
        initClickListeners();
    }

    /**
     * Converts 150 pt to pixels with AutoSize; onStart uses it as both the sheet height and the
     * peek height.
     */
    protected int getPeekHeight() { return AutoSizeUtils.pt2px(getActivity(), 150); }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Makes the Material sheet frame transparent so the layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            // Opens fully instead of stopping at the peek position.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new FixHeightBottomSheetDialog(getContext());
    }


    private void initClickListeners(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        adminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next sheet is shown before this one hides, and both use the activity's
                // fragment manager, so the new sheet doesn't depend on this fragment staying
                // attached.
                new AudioAdminMemberFragment(getActivity(),liveId).show(getActivity().getSupportFragmentManager(),"dialog");
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        forbiddenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes that sheet post AudioForbiddenInputEvent after it lifts a
                // prohibition.
                new AudioForbiddenMemberFragment(getActivity(),liveId,true).show(getActivity().getSupportFragmentManager(),"dialog");
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = shareBean.getmShareUrl();
                String shareTitle = shareBean.getmRoomTitle();
                String shareContent = shareBean.getmShareIntro();
                String shareImageUrl = shareBean.getmRoomCoverUrl();
                // LiveShareFragment takes title, intro, image URL and share URL in that order.
                new LiveShareFragment(shareTitle,shareContent,shareImageUrl,shareUrl).show(getActivity().getSupportFragmentManager(),"dialog");
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }
}
