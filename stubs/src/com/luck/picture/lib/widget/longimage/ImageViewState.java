// Stand-in for com.luck.picture.lib.widget.longimage.ImageViewState (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Scale, centre and orientation to restore when an image is set. */
public class ImageViewState {

    final float scale;
    final PointF center;
    final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = new PointF(center.x, center.y);
        this.orientation = orientation;
    }
}
