/*
 * Shows a bottom sheet listing the ranking entries handed to the constructor, or an empty-state
 * message when the list is empty. Tapping a row closes the sheet and opens a web view for that
 * entry's id. onStart sizes the sheet to a fixed height, expands it and wires the close image to
 * hide it; its height helper reads the context field, which onCreateView sets first.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.adapter.LiveRankingAdapter;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 课堂内容打榜。
 */
public class LiveRankingCountFragment extends BottomSheetDialogFragment
{
    private View rootView;
    /**
     * Set only by the one-argument constructor; initRankingList reads its size, so it must be
     * non-null when the view is built.
     */
    private List<RankingListBean.RankingsBean> rankings;
    private View emptyView;
    private Context context;

    /** Used by the system when it re-creates the sheet, which onCreate then closes. */
    public LiveRankingCountFragment()
    {
    }

    /**
     * The list is stored as given and passed to the adapter when the view is built.
     */
    public LiveRankingCountFragment(List<RankingListBean.RankingsBean> recommendList)
    {
        this.rankings = recommendList;
    }


    private void initRankingList(View view)
    {


        // Inflated without a parent and only attached when the adapter receives it as its empty
        // view.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_recommend_layout, null);
        TextView emptyContent = emptyView.findViewById(R.id.tv_empty_content);
        emptyContent.setText("暂无打榜信息");

        RecyclerView rvRecommend = view.findViewById(R.id.rv_bottom_ranking);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        LiveRankingAdapter adapter = new LiveRankingAdapter();
        if (rankings.size() != 0)
        {
            adapter.setNewInstance(rankings);
        } else
        {
            adapter.setNewInstance(null);
            adapter.setEmptyView(emptyView);
        }

        rvRecommend.setAdapter(adapter);
        // Reads the row id from the local adapter after dismissing, and builds the content page
        // URL from it with PageRoutes.
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position)
            {
                dismiss();
                int currentId = adapter.getData().get(position).getId();
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.concernContentUrl((currentId)));
            }
        });
    }


    /**
     * 348 pt converted to pixels; it uses the context field, so it only works after onCreateView
     * has set it, which the lifecycle does before onStart.
     */
    protected int getRankingDialogHeight()
    {
        return AutoSizeUtils.pt2px(context, 348);
    }

    /**
     * dismissAllowingStateLoss commits the close even when the activity's state may already be
     * saved, where a plain dismiss could throw.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Stored for getRankingDialogHeight, which onStart calls later.
        context = getContext();
        rootView = inflater.inflate(R.layout.layout_bottomsheet_live_ranking, container, false);
        initRankingList(rootView);
        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the default container background so the layout's own background shows through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null)
        {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            lp.height = getRankingDialogHeight();
            bottomSheet.setLayoutParams(lp);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getRankingDialogHeight());
            // State 3 expands the sheet; the peek height equals the full height, so it rests at
            // one size.
            behavior.setState(3);
            ImageView imageView = rootView.findViewById(R.id.img_ranking_close);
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
