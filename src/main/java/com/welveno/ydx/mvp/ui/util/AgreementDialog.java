/*
 * Full-screen consent dialog that shows an agreement text in which two character ranges are
 * tinted, clickable links to the login protocol and privacy policy pages. onCreate sets the layout
 * and stretches the window to fill its parent, then initViews looks up the views and wires the
 * text and buttons, so the views exist only once the dialog is created. Declining dismisses the
 * dialog and exits the whole app. Agreeing stores the isFirstLoad preference flag and, when
 * postEvent is set, posts a ShowAgreeEvent carrying agreeTitle and agreeUrl on the EventBus before
 * dismissing.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.event.ShowAgreeEvent;

import org.greenrobot.eventbus.EventBus;

public class AgreementDialog extends Dialog {

    private Context context;
    private TextView agreeCancelView;
    private TextView agreeView;
    private TextView contentView;

    /**
     * Only forwarded in the ShowAgreeEvent; it stays null with the other two constructors.
     */
    private String agreeTitle;
    private String agreeUrl;
    //是否发送事件
    private boolean postEvent;

    public AgreementDialog(@NonNull Context context, boolean postEvent, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.postEvent = postEvent;
    }

    public AgreementDialog(@NonNull Context context, String agreeTitle, String agreeUrl, boolean postEvent, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.agreeTitle = agreeTitle;
        this.agreeUrl = agreeUrl;
        this.postEvent = postEvent;
    }

    /**
     * Leaves postEvent false, so agreeing never posts the event, and uses the default dialog
     * theme.
     */
    public AgreementDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        agreeCancelView = (TextView) findViewById(R.id.tv_agree_cancel);
        agreeView = (TextView) findViewById(R.id.tv_agree);
        contentView = (TextView) findViewById(R.id.tv_content);

        SpannableStringBuilder ssb = new SpannableStringBuilder("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供内容分享等服务，我们需要收集您的设备信息、身份信息等个人信息。您可以在“个人中心”中查看、变更、删除、注销个人信息并管理你的授权。您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        // Character offsets into the text above, end exclusive, so this link covers six
        // characters; any change to the wording shifts them and they must be recounted by hand.
        int start = 112;
        int end = 118;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLauncher.openWebView(context,1,0, PageRoutes.loginProtocolUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FE2F48)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second six-character range, starting one character after the first range ends.
        int start1 = 119;
        int end1 = 125;

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLauncher.openWebView(context,1,0,PageRoutes.privacyPolicyUrl());

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

            }
        }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FE2F48)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // so neither link would open.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(ssb);

        agreeCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first removes the dialog window before the app is torn down.
                dismiss();
                com.jess.arms.utils.ArmsUtils.exitApp();
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the optional event, so the flag is saved even when no event is
                // posted.
                PrefsHelper.getInstance().putBoolean("isFirstLoad", true);
                //发起同意事件
                if (postEvent) {
                    EventBus.getDefault().post(new ShowAgreeEvent(agreeTitle, agreeUrl));
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_agreement_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }
}
