/*
 * Window and asset helpers: setDim darkens an activity's whole window by adding a translucent
 * black drawable to the root view's overlay, or restores it by clearing that overlay.
 * readAssetText reads a bundled asset file into a single string. Overlays exist only from API 18,
 * so on older devices dimming does nothing.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class WindowUtils {

    String text = "";

    private static void applyDim(@NonNull Activity parent,
                                 float dimAmount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Bounds come from the root view's current size, so a call before layout gives a
            // zero-size drawable that covers nothing.
            ViewGroup content = (ViewGroup) parent.getWindow().getDecorView().getRootView();
            Drawable dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, content.getWidth(), content.getHeight());
            // dimAmount is mapped to alpha; for example, 0.5 gives (int) 127.5 = 127 out of 255.
            dim.setAlpha((int) (255 * dimAmount));

            ViewGroupOverlay overlay = content.getOverlay();
            overlay.add(dim);
        }
    }

    private static void clearDim(@NonNull Activity parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ViewGroup container = (ViewGroup) parent.getWindow().getDecorView().getRootView();
            ViewGroupOverlay overlay = container.getOverlay();
            // Clears every drawable in the overlay, not only the ones applyDim added.
            overlay.clear();
        }
    }

    /**
     * Lines are joined with no separator, which is enough for the JSON asset read above; on
     * IOException the stack trace is printed and whatever was read so far is returned.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * The context must be an Activity or the cast throws. Exactly 1.0 restores the window by
     * clearing the overlay; any other value adds another layer, so repeated calls darken the
     * window further.
     */
    public static void setDim(Context context, float dim) {
        if (dim == 1.f) {
            clearDim((Activity) context);
        } else {
            applyDim((Activity) context, dim);
        }
    }


}
