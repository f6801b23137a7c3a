/*
 * Shows the grades of one test in a two-column grid and sends taps on a grade to a web page or a
 * toast. newInstance stores the test id and a boolean flag in the arguments, and initViews reads
 * them back. initData builds the views, asks the presenter for the grades and creates the adapter.
 * The presenter's result fills the description and the list through showArtTestGrade.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ArtTestGradeContract;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.di.component.DaggerArtHomeTestChildComponent;
import com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter;
import com.welveno.ydx.mvp.ui.adapter.ArtGradeAdapter;
import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ArtHomeTestChildFragment extends BaseFragment<TeacherTestChildPresenter> implements ArtTestGradeContract.ArtTestGradeView {

    /**
     * These keys are shared by newInstance and initViews; renaming one means renaming both.
     */
    private static final String ARG_ID = "Id";
    private static final String ARG_IDENTIFY_STATUS = "identify_status";

    private View rootView;
    private RecyclerView gradeRecyclerView;
    private TextView descText;
    private ArtGradeAdapter gradeAdapter;

    /**
     * Defaults that hold only until initViews reads the arguments.
     */
    private int testId = 0;
    private boolean identifyStatus = false;

    /**
     * Needs initViews to have run first, because the adapter receives identifyStatus at
     * construction and does not see later changes.
     */
    private void initAdapter() {
        gradeAdapter = new ArtGradeAdapter(identifyStatus);
        gradeRecyclerView.setAdapter(gradeAdapter);
    }

    private void setListeners() {
        // The grade id and status are read from the adapter's current data at the tapped position.
        gradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int gradeId = gradeAdapter.getData().get(position).getId();
                int status = gradeAdapter.getData().get(position).getStatus();
                // With the flag true, status 0 or 1 opens chooseTypeUrl(testId, gradeId), while 2
                // and 3 only show a toast. With the flag false, 0 opens creatExamPaperUrl, 1 shows
                // a toast and 2 opens markPaperUrl with the fixed third argument 1. Any other
                // status does nothing.
                if (identifyStatus) {
                    switch (status) {
                        case 3:
                            ToastUtils.showShort("已通过");
                            break;
                        case 0:
                        case 1:
                            // Every web page opens with the same fixed arguments 1 and 0; only the
                            // URL differs.
                            WebViewLauncher.openWebView(
                                getActivity(),
                                1,
                                0,
                                PageRoutes.chooseTypeUrl(testId, gradeId)
                            );
                            break;
                        case 2:
                            ToastUtils.showShort("等待批阅");
                            break;
                    }
                } else {
                    //0 上传试卷  1等待学生做卷  2去批阅
                    switch (status) {
                        case 0:
                            WebViewLauncher.openWebView(
                                getActivity(),
                                1,
                                0,
                                PageRoutes.creatExamPaperUrl(testId, gradeId)
                            );
                            break;
                        case 1:
                            ToastUtils.showShort("等待学生做卷");
                            break;
                        case 2:
                            WebViewLauncher.openWebView(
                                getActivity(),
                                1,
                                0,
                                PageRoutes.markPaperUrl(testId,gradeId,1)
                            );
                            break;
                    }
                }
            }
        });
    }

    private void initViews() {
        gradeRecyclerView = rootView.findViewById(R.id.rv_grade);
        descText = rootView.findViewById(R.id.tv_desc);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gradeRecyclerView.setLayoutManager(layoutManager);
        // getArguments must be non-null, which newInstance ensures; missing keys fall back to 0
        // and false.
        testId = getArguments().getInt(ARG_ID, 0);
        identifyStatus = getArguments().getBoolean(ARG_IDENTIFY_STATUS);
    }

    public static ArtHomeTestChildFragment newInstance(int param1, boolean param2) {
        ArtHomeTestChildFragment fragment = new ArtHomeTestChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, param1);
        args.putBoolean(ARG_IDENTIFY_STATUS, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadGrades() {
        if (mPresenter != null) {
            mPresenter.loadTestGrade(testId);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        loadGrades();
        initAdapter();
        setListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArtHomeTestChildComponent.builder()
            .setAppComponent(appComponent)
            .setModule(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_teacher_test_child, container, false);
        return rootView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar rather than a dialog.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showArtTestGrade(ArtTestGradeEntity artTestGradeEntity) {
        // A null entity leaves the description and the list unchanged; otherwise the grade list is
        // replaced as a whole.
        if (artTestGradeEntity != null) {
            descText.setText(artTestGradeEntity.getDesc());
            gradeAdapter.setNewInstance(artTestGradeEntity.getGrades());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
