// Stand-in for com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView (PictureSelector v2, not on Maven Central).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain stand-in of the long-image renderer: it shows the whole bitmap scaled to its width; the
 * zoom and pan settings are accepted and kept, there is no gesture handling.
 */
public class SubsamplingScaleImageView extends ImageView {

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = 1;
    private int doubleTapZoomDpi = 160;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        // The state is ignored in this stub; the library's view restores the scale, centre and
        // orientation from it.
        setImageBitmap(imageSource.getBitmap());
    }
}
