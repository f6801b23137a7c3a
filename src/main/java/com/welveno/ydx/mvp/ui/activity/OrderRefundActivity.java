/*
 * Collects a refund request for one order: reason, free-text explanation and optional evidence
 * pictures. `initData` asks the presenter for the order's refund info, which supplies the allowed
 * reasons, title and amount. Picking a reason goes through a dialog fragment that reports back via
 * an EventBus event. Pictures come from the Matisse picker as local file paths. On commit, a
 * request without pictures is sent directly; with pictures, an OSS token is fetched first, the
 * files are uploaded, and their joined URLs are submitted.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.app.utils.OssUploader;
import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.di.component.DaggerOrderRefundComponent;
import com.welveno.ydx.mvp.presenter.OrderRefundPresenter;
import com.welveno.ydx.mvp.ui.adapter.OrderRefundPictureAdapter;
import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.entity.RefundReasonListEntity;
import com.welveno.ydx.mvp.ui.event.ChooseRefundReasonEvent;
import com.welveno.ydx.mvp.ui.fragment.RefundReasonListFragment;
import com.welveno.ydx.mvp.ui.util.MediaPickerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zhihu.matisse.Matisse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请退款: 退款原因, 退款说明, 凭证图片 (先上传到 OSS, 再提交地址)
 */
public class OrderRefundActivity extends BaseActivity<OrderRefundPresenter> implements RefundApplyContract.RefundApplyView {

    private String orderNo;
    /**
     * Stays null until a reason event arrives; `commit` refuses to submit while it is empty.
     */
    private String reason;
    /**
     * Filled by `showRefundInfo`; while null or empty, tapping the reason field does nothing.
     */
    private List<String> reasons;
    private TextView reasonText;
    private EditText explainEdit;
    private OrderRefundPictureAdapter pictureAdapter;

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderRefundActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderRefundComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_refund;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText("申请退款");
        reasonText = findViewById(R.id.tv_reason);
        explainEdit = findViewById(R.id.et_explain);
        RecyclerView recyclerView = findViewById(R.id.rv_picture);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Adapter holding local absolute file paths of chosen pictures; its data list is what
        // `showOssToken` uploads.
        pictureAdapter = new OrderRefundPictureAdapter(true);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.addChildClickViewIds(R.id.iv_delete);
        // The delete icon removes that picture's path from the list, so it is neither shown nor
        // uploaded.
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> pictureAdapter.removeAt(position));
        reasonText.setOnClickListener(v -> showReasons());
        findViewById(R.id.iv_add_picture).setOnClickListener(v -> MediaPickerUtils.openMatisseSelector(this, true, false));
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        mPresenter.loadRefundInfo(orderNo);
    }

    /**
     * Wraps each reason string in an entity for the list dialog; the choice returns asynchronously
     * through `onReasonChosen`, not as a return value.
     */
    private void showReasons() {
        if (reasons == null || reasons.isEmpty()) {
            return;
        }
        List<RefundReasonListEntity> list = new ArrayList<>();
        for (String r : reasons) {
            list.add(new RefundReasonListEntity(r));
        }
        new RefundReasonListFragment(list).show(getSupportFragmentManager(), "reason");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReasonChosen(ChooseRefundReasonEvent event) {
        reason = event.getCauseReason();
        reasonText.setText(reason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results with data are used; a URI that cannot be turned into a
        // file is skipped silently, so fewer paths than picked items may be added.
        if (requestCode == MediaPickerUtils.MATISSE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    pictureAdapter.addData(file.getAbsolutePath());
                }
            }
        }
    }

    private void commit() {
        // Three outcomes: no reason shows a prompt and sends nothing; no pictures submits at once
        // with an empty picture string; otherwise the submission waits for the OSS token, whose
        // arrival in `showOssToken` continues the flow.
        if (TextUtils.isEmpty(reason)) {
            showMessage("请选择退款原因");
        } else if (pictureAdapter.getData().isEmpty()) {
            mPresenter.commitRefund2(orderNo, reason, explainEdit.getText().toString(), "");
        } else {
            mPresenter.loadOssToken();
        }
    }

    @Override
    public void showRefundInfo(ApplyRefundInfoEntity info) {
        // Keeps the reason list for `showReasons`; the amount is shown with a yuan sign prefixed
        // to the server value.
        reasons = info.getRefundReasons();
        ((TextView) findViewById(R.id.tv_goods_title)).setText(info.getShopInfo().getTitle());
        ((TextView) findViewById(R.id.tv_refund_money)).setText("￥" + info.getShopInfo().getRefundMoney());
    }

    /**
     * 凭证图片逐张上传, 全部成功后提交退款申请, 图片地址以逗号分隔
     */
    @Override
    public void showOssToken(OssTokenEntity token) {
        // Snapshots the paths before the background work so later list changes cannot alter what
        // is being uploaded. Uploads run one after another on the IO scheduler and the submit is
        // delivered on the main thread. Two pictures yield a value like "urlA,urlB". Any failed
        // upload aborts the whole chain: the error message is shown and no refund is submitted.
        List<String> paths = new ArrayList<>(pictureAdapter.getData());
        Observable.fromCallable(() -> {
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                urls.add(OssUploader.INSTANCE.uploadWithPrefix(token, path, false, null).getSecond().getLocation());
            }
            return TextUtils.join(",", urls);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imgs -> mPresenter.commitRefund2(orderNo, reason, explainEdit.getText().toString(), imgs),
                        e -> showMessage("图片上传失败"));
    }

    @Override
    public void onRefundCommitted() {
        showMessage("退款申请已提交");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
