/*
 * Shows a form for adding an item with two picture slots, a title field and several other text
 * views. Pictures are chosen through the Matisse picker and drawn with Glide.
 * setupActivityComponent builds the Dagger component and injects this activity, and initView
 * supplies the layout. initData looks up the views and only then attaches the click listeners.
 * Tapping a picture slot starts the picker under that slot's request code, and onActivityResult
 * uses the code to choose which path field to store and which ImageView to draw into.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.GenericContract;
import com.welveno.ydx.mvp.presenter.AddGoodsPresenter;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.MimeType;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 添加商品
 */
public class AddGoodsActivity extends com.jess.arms.base.BaseActivity<AddGoodsPresenter> implements GenericContract.GenericView {

    /**
     * Each view field is null until initViews runs from initData. The click listeners rely on
     * firstImageView and secondImageView already being assigned.
     */
    private ImageView firstImageView;
    private EditText titleEditText;
    private ImageView secondImageView;
    private EditText personNameEditText;
    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;
    private TextView fifthTextView;
    private TextView sixthTextView;
    private TextView seventhTextView;
    private TextView eighthTextView;

    // Request codes for the image picker
    private static final int REQUEST_CODE_FIRST_IMAGE = 1;
    private static final int REQUEST_CODE_SECOND_IMAGE = 2;

    /**
     * Each slot holds the string form of the first URI picked for it. Both stay null until a pick
     * succeeds, and only onActivityResult assigns them.
     */
    private String firstImagePath;
    private String secondImagePath;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The incoming intent is both passed to checkNotNull and handed to ArmsUtils.startActivity; neither call's result is
        // used.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose ids initViews looks up; an id that is missing from this layout leaves
        // its field null.
        return R.layout.activity_add_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The no-argument initData() is the private overload, which currently does nothing.
        // initViews must run before setListeners, or setOnClickListener would be called on a null
        // field and throw a NullPointerException.
        initData();
        initViews();
        setListeners();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Passes the app-level component and this activity as the view, then injects the presenter
        // and the other marked fields into this activity.
        com.welveno.ydx.di.component.AddGoodsComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initData() {

    }

    private void setListeners() {
        // Each slot sends its own request code so that onActivityResult can tell which image the
        // returned pick belongs to.
        firstImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMatisse(REQUEST_CODE_FIRST_IMAGE);
            }
        });
        secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMatisse(REQUEST_CODE_SECOND_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out of the picker, leaves both
        // paths and both pictures unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FIRST_IMAGE:

                    // Only element 0 is read because maxSelectable(1) allows a single pick. If
                    // get(0) or obtainResult throws, the exception is printed before the
                    // assignment happens, so the slot keeps its earlier path and picture.
                    try {
                        loadImage(firstImagePath = com.zhihu.matisse.Matisse.obtainResult(data).get(0).toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_CODE_SECOND_IMAGE:
                    try {
                        // The path is saved before loading, and the picture is drawn into
                        // secondImageView.
                        loadImage(secondImagePath = com.zhihu.matisse.Matisse.obtainResult(data).get(0).toString(), secondImageView);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void launchMatisse(int reqCode) {
        // Opens the picker for one item (maxSelectable(1)) with the given request code as the result key; the
        // other builder values are passed as shown.
        com.zhihu.matisse.Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(reqCode);
    }

    /**
     * The single-argument form always draws into firstImageView; the second slot calls the
     * two-argument overload directly.
     */
    private void loadImage(String url) {
        loadImage(url, firstImageView);
    }

    private void loadImage(String url, ImageView target) {
        // CenterCrop runs first and then RoundedCorners. The 5pt radius is converted to pixels by
        // AutoSizeUtils, so the visible rounding scales with the device's screen adaptation.
        Glide.with(this)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(AutoSizeUtils.pt2px(this,5.0f)))
                .into(target);
    }

    private void initViews() {
        // Every id comes from activity_add_goods. sixthTextView receives the view with id
        // editTextTextPersonName5, which compiles because EditText extends TextView.
        firstImageView = findViewById(R.id.imageView11);
        titleEditText = findViewById(R.id.et_title);
        secondImageView = findViewById(R.id.imageView13);
        personNameEditText = findViewById(R.id.editTextTextPersonName4);
        firstTextView = findViewById(R.id.textView14);
        secondTextView = findViewById(R.id.textView13);
        thirdTextView = findViewById(R.id.textView21);
        fourthTextView = findViewById(R.id.textView105);
        fifthTextView = findViewById(R.id.textView60);
        sixthTextView = findViewById(R.id.editTextTextPersonName5);
        seventhTextView = findViewById(R.id.textView18);
        eighthTextView = findViewById(R.id.textView191);
    }
}
