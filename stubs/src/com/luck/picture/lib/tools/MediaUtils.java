// Stand-in for com.luck.picture.lib.tools.MediaUtils (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib.tools;

public class MediaUtils {

    /** A long image is more than three times as high as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
