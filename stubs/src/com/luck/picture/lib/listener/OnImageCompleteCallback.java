// Stand-in for com.luck.picture.lib.listener.OnImageCompleteCallback (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
