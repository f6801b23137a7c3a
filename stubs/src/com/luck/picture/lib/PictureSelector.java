// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: PictureMimeType.ofImage() or ofVideo() (0 = all). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }
}
