/*
 * Shows a fixed-height bottom sheet with two share buttons that send the same title, content,
 * image and link through ShareUtil.shareToWeChat, differing only in the final boolean, and then
 * close the sheet. The share values come only from the four-argument constructor, and a sheet
 * rebuilt by the system is closed in onCreate. onStart clears the container background, sets the
 * sheet height, expands it and wires the close image to hide it.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import com.blankj.utilcode.util.SizeUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.util.ShareUtil;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.view.FixHeightBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 直播分享弹框。
 */
public class LiveShareFragment extends BottomSheetDialogFragment
{
    private View rootView;
    private Context context;
    private LinearLayout circleButton;
    private LinearLayout friendButton;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private String shareUrl;
    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public LiveShareFragment()
    {
    }

    /**
     * Only the four-argument constructor sets the share fields, so a sheet rebuilt from saved
     * state would share null values; dismissAllowingStateLoss closes it even when state has
     * already been saved.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    /**
     * The values are stored as given and read only when a button is tapped.
     */
    public LiveShareFragment(String shareTitle, String shareContent, String shareImageUrl, String shareUrl){
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImageUrl = shareImageUrl;
        this.shareUrl = shareUrl;
    }
    private void initShareButtons(View view)
    {
        circleButton = view.findViewById(R.id.ll_live_share_circle);
        friendButton = view.findViewById(R.id.ll_live_share_friend);

        // Both listeners override onSafeClick of ThrottledClickListener rather than onClick; the
        // circle button passes false as the last argument and the friend button passes true, with
        // all other arguments the same.
        circleButton.setOnClickListener(new ThrottledClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                ShareUtil.shareToWeChat(
                        shareUrl, shareTitle,
                        shareContent,
                        shareImageUrl,
                        "",
                        2,
                        false
                );
                // Closes the sheet right after the share call returns.
                dismiss();

            }
        });

        friendButton.setOnClickListener(new ThrottledClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                ShareUtil.shareToWeChat(
                        shareUrl, shareTitle,
                        shareContent,
                        shareImageUrl,
                        "",
                        2,
                        true
                );
                dismiss();
            }
        });
    }



    /**
     * Fixed sheet height of 132 dp converted to pixels; onStart uses it as both the height and the
     * peek height.
     */
    protected int getDialogHeight()
    {
        return SizeUtils.dp2px(132.0F);
    }

    /**
     * True when the activity is null, finishing, or destroyed on API 17 and up, where
     * Activity.isDestroyed first exists.
     */
    protected boolean isActivityGone(Activity activity)
    {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // Uses FixHeightBottomSheetDialog, but onStart casts the dialog to BottomSheetDialog, so
        // it must stay a subclass of that type.
        BottomSheetDialog dialog = new FixHeightBottomSheetDialog(getContext());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        context = getContext();
        rootView = inflater.inflate(R.layout.layout_bottomsheet_share, container, false);
        initShareButtons(rootView);

        return rootView;
    }


    @Override
    public void onStart()
    {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the container's default background so the layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
        {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            lp.height = getDialogHeight();
            bottomSheet.setLayoutParams(lp);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getDialogHeight());
            // State 3 expands the sheet at the fixed height set above.
            behavior.setState(3);
            ImageView imageView = rootView.findViewById(R.id.img_live_close);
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
