// Stand-in for TUIKit's title bar view: a back button, a title and a "follow" bar (head, name, intro, follow button).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private TextView leftView;
    private TextView titleView;
    private LinearLayout topFollow;
    private ImageView followHead;
    private TextView followName;
    private TextView followIntro;
    private TextView followButton;
    private String followHeadUrl;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        leftView = new TextView(context);
        leftView.setText("<");
        titleView = new TextView(context);
        bar.addView(leftView);
        bar.addView(titleView);
        addView(bar);
        topFollow = new LinearLayout(context);
        followHead = new ImageView(context);
        followName = new TextView(context);
        followIntro = new TextView(context);
        followButton = new TextView(context);
        followButton.setText("+");
        topFollow.addView(followHead);
        topFollow.addView(followName);
        topFollow.addView(followIntro);
        topFollow.addView(followButton);
        topFollow.setVisibility(GONE);
        addView(topFollow);
    }

    public LinearLayout getTopFollow() {
        return topFollow;
    }

    /** Keeps the head image url (the image itself is not loaded). */
    public void setFollowHead(String url) {
        followHeadUrl = url;
        followHead.setContentDescription(url);
    }

    public String getFollowHead() {
        return followHeadUrl;
    }

    public void setFollowName(String name) {
        followName.setText(name);
    }

    public CharSequence getFollowName() {
        return followName.getText();
    }

    public void setFollowIntro(String intro) {
        followIntro.setText(intro);
    }

    public CharSequence getFollowIntro() {
        return followIntro.getText();
    }

    public void setFollowClickListener(OnClickListener listener) {
        followButton.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
