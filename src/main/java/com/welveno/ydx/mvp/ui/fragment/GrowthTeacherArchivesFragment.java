/*
 * Teacher home for the growth service. It shows the school name that the presenter delivers to
 * showTeacherInfo, and a three-column grid of three fixed entries that each open a web page. A
 * back button and a logout link both write the value stored under "first_token" back into "token"
 * before leaving; logout also opens the login screen. initData builds the service list before
 * setListeners, because setListeners attaches a click listener to serviceAdapter.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.di.component.DaggerGrowthTeacherArchivesComponent;
import com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter;
import com.welveno.ydx.mvp.ui.activity.ArtTestLoginActivity;
import com.welveno.ydx.mvp.ui.adapter.ArtGrowthServiceAdapter;
import com.welveno.ydx.mvp.ui.entity.ArtGrowthServiceEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherInfoEntity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长服务部分
 */

public class GrowthTeacherArchivesFragment extends BaseFragment<GrowthTeacherArchivesPresenter> implements TeacherInfoContract.TeacherInfoView {

    private View rootView;
    private ImageView backImage;
    private TextView schoolNameView;
    private TextView logoutView;
    private RecyclerView serviceRecycler;
    private ArtGrowthServiceAdapter serviceAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGrowthTeacherArchivesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_growth_teacher_archives, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        requestTeacherInfo();
        initServiceList();
        setListeners();
    }

    private void initViews() {
        backImage = rootView.findViewById(R.id.img_back);
        schoolNameView = rootView.findViewById(R.id.tv_school_name);
        logoutView = rootView.findViewById(R.id.tv_logout);
        serviceRecycler = rootView.findViewById(R.id.rv_service);
        // With three columns, the three service entries fill exactly one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        serviceRecycler.setLayoutManager(manager);
    }

    public static GrowthTeacherArchivesFragment newInstance() {
        return new GrowthTeacherArchivesFragment();
    }

    private void initServiceList(){
        serviceAdapter = new ArtGrowthServiceAdapter();
        serviceRecycler.setAdapter(serviceAdapter);
        List<ArtGrowthServiceEntity> serviceEntities = new ArrayList<>();
        // The list order must match the switch cases in the item click listener: 0 is accounts, 1
        // is grading, 2 is my reviews.
        serviceEntities.add(new ArtGrowthServiceEntity("学生账户", R.drawable.ic_student_account));
        serviceEntities.add(new ArtGrowthServiceEntity("批阅答卷", R.drawable.iv_answer_paper));
        serviceEntities.add(new ArtGrowthServiceEntity("我的批阅", R.drawable.iv_my_answer));
        serviceAdapter.setNewInstance(serviceEntities);
    }

    private void requestTeacherInfo() {
        if (mPresenter != null) {
            // Without a presenter no request is made and the school name stays as in the layout.
            mPresenter.loadTeacherInfo();
        }
    }

    private void setListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is restored before the activity closes, so whatever screen comes next
                // reads the restored value.
                resetToken();
                getActivity().finish();
            }
        });
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only positions 0 to 2 open a page; any other position does nothing.
                switch (position) {
                    case 0:
                        WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.stuAccountUrl());
                        break;
                    case 1:
                        WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.readOverPageUrl());
                        break;
                    case 2:
                        WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.alreadyReadUrl());
                        break;
                }
            }
        });
        logoutView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Same token restore as the back button, followed by opening the login screen.
                resetToken();
                startActivity(new Intent(getActivity(), ArtTestLoginActivity.class));
                // Finishing after startActivity removes this screen, so back from login does not
                // return here.
                getActivity().finish();
            }
        });
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private void resetToken() {
        // Copies the value saved under "first_token" into "token", overwriting the current token.
        String first_token = PrefsHelper.getInstance().getString("first_token");
        PrefsHelper.getInstance().putString("token", first_token);
    }

    @Override
    public void showTeacherInfo(TeacherInfoEntity teacherInfoEntity) {
        // The school name label shows the entity's name field.
        schoolNameView.setText(teacherInfoEntity.getName());
    }

    @Override
    public void showLoading() {

    }

}
