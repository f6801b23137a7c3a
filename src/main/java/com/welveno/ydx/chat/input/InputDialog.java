/*
 * A dialog with a text field and a confirm button hands non-empty, trimmed text to the registered
 * listener, then hides the keyboard, clears the field and closes. A layout listener on the inner
 * panel measures how much of the screen the keyboard covers and closes the dialog once the
 * keyboard goes from shown to hidden. The keyboardHeight field carries that measurement between
 * layout passes, and dismiss resets it. The listener is called without a null check, so it must be
 * registered before the dialog can be confirmed.
 */
package com.welveno.ydx.chat.input;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welveno.ydx.R;

/**
 * 聊天输入框Dialog
 */
public class InputDialog extends Dialog {

    private static final String TAG = InputDialog.class.getSimpleName();

    /**
     * UI
     */
    private EditText inputEditText;
    private TextView confirmButton;
    private InputMethodManager inputMethodManager;
    /**
     * 数据
     */
    private int keyboardHeight = 0;

    private Context context;
    private OnTextSendListener listener;
    private RelativeLayout outsideView;

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The content view is set before any findViewById call so those lookups find the layout's
        // views.
        setContentView(R.layout.dialog_input_text_new);
        inputEditText = (EditText) findViewById(R.id.et_input_message);
        // Plain text class with no multi-line flag.
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        confirmButton = (TextView) findViewById(R.id.confrim_btn);
        inputMethodManager = (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns whitespace-only input such as "   " into "", which takes the
                // toast branch.
                String message = inputEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    listener.onTextSend(message);
                    inputMethodManager.showSoftInput(inputEditText,InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                    inputEditText.setText("");
                    // This goes through the override below, so keyboardHeight is also reset.
                    InputDialog.this.dismiss();
                } else {
                    Toast.makeText(InputDialog.this.context, "发送内容不能为空!", Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so whitespace left after an empty send is also cleared.
                inputEditText.setText(null);
            }
        });

        inputEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key to the EditText's default handling.
                return false;
            }
        });

        //外部点击
        outsideView = (RelativeLayout) findViewById(R.id.rl_outside_view);
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.ll_inputdlg_view) {
                    InputDialog.this.dismiss();
                }
            }
        });

        //点击非输入框
        LinearLayout layOutsideParent = (LinearLayout) findViewById(R.id.ll_inputdlg_view);
        layOutsideParent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final Rect rect = new Rect();
                // The visible frame's bottom edge rises while the keyboard covers the window.
                InputDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                final int screenHeight = InputDialog.this.getWindow().getDecorView().getRootView().getHeight();
                // Example: root height 1920 with visible bottom 1100 gives 820 (keyboard up);
                // visible bottom 1920 gives 0 (keyboard down).
                int heightDiff = screenHeight - rect.bottom;
                // 软键盘收起后关闭Dialog
                if (heightDiff <= 0 && keyboardHeight > 0) {
                    InputDialog.this.dismiss();
                }
                // Kept for comparison on the next layout pass.
                keyboardHeight = heightDiff;
            }
        });
        layOutsideParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing.
                inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                InputDialog.this.dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting after dismissal makes the next show start as "keyboard never shown".
        keyboardHeight = 0;
    }

    /**
     * 输入内容
     */
    public interface OnTextSendListener{
        /**
         * Receives only trimmed, non-empty text.
         */
        void onTextSend(String msg);
    }
    /**
     * 输入内容监听
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        // Holds one listener; a later call replaces the earlier one.
        listener = onTextSendListener;
    }

    /**
     * 显示Dialog
     */
    @Override
    public void show() {
        super.show();
    }
}
