// Stands in for AndroidAutoSize (me.jessyan.autosize): the screens keep the system density here, so nothing is rescaled.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Empty here, whereas the real method rescales the density.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
