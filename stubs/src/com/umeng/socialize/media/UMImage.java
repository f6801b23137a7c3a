// Stand-in for UMeng share's image (by URL).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Only SCALE here; UMeng also defines QUALITY.
     */
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String toUrl() {
        return imageUrl;
    }
}
