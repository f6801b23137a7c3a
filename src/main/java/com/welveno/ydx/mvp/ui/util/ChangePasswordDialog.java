/*
 * Shows a full-window dialog with old and new password fields. Each tap on the confirm view posts
 * an AboutStudentFirstLoginEvent with both entered strings on the default EventBus. The dialog
 * never dismisses itself, so whoever subscribes to that event decides what happens next.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.event.AboutStudentFirstLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class ChangePasswordDialog extends Dialog {
    private TextView sureView;

    private Context context;
    private EditText oldPswView,newPswView;

    public ChangePasswordDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    public ChangePasswordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after setContentView in onCreate, because findViewById only finds views once the
     * first_login_tip layout is inflated.
     */
    private void initViews(){
        oldPswView = (EditText) findViewById(R.id.et_old_psw);
        newPswView = (EditText) findViewById(R.id.et_new_psw);
        sureView = (TextView) findViewById(R.id.tv_sure);

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // intern returns the pooled string with the same content as the typed text. An
               // empty field gives an empty string, not null.
               String oldPsw = oldPswView.getText().toString().intern();
               String newPsw = newPswView.getText().toString().intern();

               EventBus.getDefault().post(new AboutStudentFirstLoginEvent(oldPsw,newPsw));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.first_login_tip);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initViews();
    }
}
