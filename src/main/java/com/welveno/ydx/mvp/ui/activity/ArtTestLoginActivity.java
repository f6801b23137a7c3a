/*
 * Runs the art-test login for two roles on one screen. Tabs switch between the student form and
 * the teacher form. login() validates the visible form and calls the matching presenter method.
 * The presenter reports back through onStudentLoginSuccess or onTeacherLoginSuccess, which store
 * the token. A student on first login gets a password dialog, whose result arrives as an event and
 * is sent to the presenter. Its completion callback leads to the student account screen. Every
 * successful path ends in open(), and onDestroy reads the flag open() sets.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.di.component.DaggerArtTestLoginComponent;
import com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter;
import com.welveno.ydx.mvp.ui.entity.StudentLoginEntity;
import com.welveno.ydx.mvp.ui.entity.TeacherLoginEntity;
import com.welveno.ydx.mvp.ui.event.AboutStudentFirstLoginEvent;
import com.welveno.ydx.mvp.ui.util.ChangePasswordDialog;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Art-test login: a student signs in with account and password, a teacher with mobile and SMS code.
 * The art-test token replaces "token" while "first_token" keeps the app's own; the account screens put it back.
 */
public class ArtTestLoginActivity extends BaseActivity<ArtTestLoginPresenter> implements LoginContract.LoginView {

    private View studentLayout;
    private View teacherLayout;
    private EditText accountInput;
    private EditText pwdInput;
    private EditText phoneInput;
    private EditText codeInput;
    /**
     * False until the teacher tab is tapped, so login() treats the form as the student one by
     * default.
     */
    private boolean teacher;
    /**
     * Set only by open(). onDestroy reads it to decide whether to put "first_token" back into
     * "token".
     */
    private boolean opened;
    /**
     * Created only on a student's first login. dismissProgress dismisses it without a null check.
     */
    private ChangePasswordDialog passwordDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArtTestLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_art_test_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studentLayout = findViewById(R.id.ll_student);
        teacherLayout = findViewById(R.id.ll_teacher);
        accountInput = findViewById(R.id.et_account);
        pwdInput = findViewById(R.id.et_pwd);
        phoneInput = findViewById(R.id.et_input_phone);
        codeInput = findViewById(R.id.et_input_code);
        findViewById(R.id.tv_student).setOnClickListener(v -> showRole(false));
        findViewById(R.id.tv_teacher).setOnClickListener(v -> showRole(true));
        // Sending a code only checks that the trimmed phone has exactly 11 characters. For
        // example, "1380013800" (10 characters) is rejected, and non-digit characters are not
        // checked.
        findViewById(R.id.tv_obtain_code).setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            if (phone.length() != 11) {
                showMessage(getString(R.string.be_sure_phone));
                return;
            }
            mPresenter.sendSmsCode(phone);
        });
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void showRole(boolean teacher) {
        this.teacher = teacher;
        // Switches forms by visibility alone, so text typed into the hidden form is kept. The
        // selected tab label gets app_text and the other gets app_hint.
        studentLayout.setVisibility(teacher ? View.GONE : View.VISIBLE);
        teacherLayout.setVisibility(teacher ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_student)).setTextColor(getResources().getColor(teacher ? R.color.app_hint : R.color.app_text));
        ((TextView) findViewById(R.id.tv_teacher)).setTextColor(getResources().getColor(teacher ? R.color.app_text : R.color.app_hint));
    }

    private void login() {
        // Only the first failing check is reported: phone length, then an empty code.
        if (teacher) {
            String phone = phoneInput.getText().toString().trim();
            String code = codeInput.getText().toString().trim();
            if (phone.length() != 11) {
                showMessage(getString(R.string.be_sure_phone));
            } else if (TextUtils.isEmpty(code)) {
                showMessage(getString(R.string.be_sure_code));
            } else {
                mPresenter.loginTeacher(phone, code);
            }
        } else {
            String account = accountInput.getText().toString().trim();
            String pwd = pwdInput.getText().toString().trim();
            // An empty account and an empty password produce the same single message.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                showMessage(getString(R.string.art_be_sure_account));
            } else {
                mPresenter.loginStudent(account, pwd);
            }
        }
    }

    @Override
    public void onStudentLoginSuccess(StudentLoginEntity entity) {
        // The token is saved before the first-login branch, so it is already stored on both paths.
        PrefsHelper.getInstance().putString("token", entity.getToken());
        // On a first login the account screen opens only after the password change completes,
        // through the event and dismissProgress below.
        if (entity.isFirstLogin()) {
            passwordDialog = new ChangePasswordDialog(this);
            passwordDialog.show();
        } else {
            open(StudentAccountActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePassword(AboutStudentFirstLoginEvent event) {
        // The old and new passwords from the dialog's event go to the presenter unchanged.
        mPresenter.updatePassword(event.getStrOldPsw(), event.getStrNewPsw());
    }

    @Override
    public void dismissProgress() {
        // Whatever calls dismissProgress, this screen closes the dialog, reports the password
        // change and moves to the student account screen.
        passwordDialog.dismiss();
        showMessage(getString(R.string.art_pwd_changed));
        open(StudentAccountActivity.class);
    }

    @Override
    public void onTeacherLoginSuccess(TeacherLoginEntity entity) {
        // Teachers have no first-login step: the token is stored and the account screen opens
        // straight away.
        PrefsHelper.getInstance().putString("token", entity.getToken());
        open(TeacherAccountActivity.class);
    }

    private void open(Class<?> screen) {
        // The flag must be set before killMyself. finish leads to onDestroy, which would otherwise
        // restore "first_token" over the new token.
        opened = true;
        launchActivity(new Intent(this, screen));
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // Left without reaching an account screen: the app's own token comes back.
        if (!opened) {
            PrefsHelper.getInstance().putString("token", PrefsHelper.getInstance().getString("first_token"));
        }
        super.onDestroy();
    }

    @Override
    public void onSmsSent() {
        // Only the label changes to "resend". The button stays clickable, so another code can be
        // requested at once.
        showMessage(getString(R.string.send_code_success));
        ((TextView) findViewById(R.id.tv_obtain_code)).setText(R.string.resend_code);
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when message is null rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent. Otherwise the activity is started through ArmsUtils instead of
        // this activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
