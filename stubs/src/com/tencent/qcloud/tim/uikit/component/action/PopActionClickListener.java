// Stand-in for TUIKit's pop-up menu action click listener.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
