/*
 * Hosts search: start puts the hot keyword in the "keyHot" extra, and onCreate reads it and passes
 * it to a MainSearchFragment placed in the empty_view container. The commit tolerates state loss,
 * so a transaction made after the state is saved does not throw.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.fragment.MainSearchFragment;

public class SearchActivity extends AppCompatActivity {

    private static final String keyHotExtra = "keyHot";
    private String keyword;

    public static void start(Context context, String hotKey) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(keyHotExtra, hotKey);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initStatusBar();
        readIntent();
        showSearchFragment();
    }

    private void readIntent() {
        if (getIntent() != null) {
            // keyword stays null when the extra is missing, and that null is passed to the
            // fragment.
            keyword = getIntent().getStringExtra(keyHotExtra);
        }
    }

    private void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    private void showSearchFragment() {
        MainSearchFragment fragment = MainSearchFragment.newInstance(keyword);
        // replace swaps out any fragment already in the container instead of stacking a second
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment)
                .commitAllowingStateLoss();
    }
}
