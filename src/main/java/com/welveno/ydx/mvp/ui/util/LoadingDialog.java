/*
 * Shows a small progress dialog whose image and text reflect one of three states. An empty status
 * spins a loading image; "success" and "fail" show fixed images with the spin stopped. The
 * three-argument constructor stores the first text and status, and onCreate applies them through
 * refreshStatus once initViews has found the views and loaded the rotation. showStatus later
 * switches the shown state straight from its arguments.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welveno.ydx.R;

public class LoadingDialog extends Dialog {
    Context context;
    ImageView statusImage;
    /**
     * Loaded once in initViews and reused each time the dialog goes back to the loading state.
     */
    Animation loadingAnimation;
    TextView hintTitle;
    String hintText = "";
    /**
     * Empty means loading; "success" and "fail" are the only other values that change the image.
     */
    String status = "";//loading

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }
    /**
     * context is stored here, and initViews passes it to AnimationUtils.loadAnimation.
     */
    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }
    public LoadingDialog(Context context,String hintText, String status) {
        super(context);
        this.context = context;
        this.hintText = hintText;
        this.status = status;
        // views are only available after onCreate, which applies the status
    }

    /**
     * Any other status value sets the text but leaves the image and animation as they were.
     */
    private void refreshStatus(){
        hintTitle.setText(hintText);
        if("".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_show_ing);
            loadingAnimation.start();
            statusImage.startAnimation(loadingAnimation);
        }else if("success".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_success);
            loadingAnimation.cancel();
            statusImage.clearAnimation();
        }else if("fail".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_fail);
            loadingAnimation.cancel();
            statusImage.clearAnimation();
        }
    }

    /**
     * Uses the stored context; every constructor sets it.
     */
    private void initViews(){
        hintTitle        = (TextView) findViewById(R.id.hint_text_title);
        statusImage      = (ImageView) findViewById(R.id.hint_text_image);
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_rotate);
    }

    /**
     * Needs the dialog to be created already, since it uses the views from initViews. It does not
     * copy its arguments into hintText or status.
     */
    public void showStatus(String hintText, String status){
        hintTitle.setText(hintText);
        if("".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_show_ing);
            loadingAnimation.start();
            statusImage.startAnimation(loadingAnimation);
        }else if("success".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_success);
            loadingAnimation.cancel();
            statusImage.clearAnimation();
        }else if("fail".equals(status)){
            statusImage.setImageResource(R.drawable.dialog_fail);
            loadingAnimation.cancel();
            statusImage.clearAnimation();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_layout);
        // Lets the back key cancel the dialog.
        setCancelable(true);
        // An empty BitmapDrawable replaces the theme's window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        initViews();
        // Has to follow initViews, because refreshStatus uses the views and animation it assigns.
        refreshStatus();
    }
}
