// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x, not on Maven Central).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Shows one banner item in an image view the banner creates. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
