/*
 * Shows the message list in a bare `AppCompatActivity` by placing a `BallMessageFragment` created
 * with `true` into its container; the back key simply finishes the activity.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;

/**
 * 消息: hosts BallMessageFragment opened from the home, square and dynamic tabs (back finishes it)
 */
public class MyMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Added only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_message, BallMessageFragment.newInstance(true))
                    .commitAllowingStateLoss();
        }
    }
}
