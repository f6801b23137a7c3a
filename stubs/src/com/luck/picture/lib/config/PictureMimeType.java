// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
