/*
 * Launches the app the way the home screen would, by resolving the package's launch intent and
 * building that activity under Robolectric, with the backend started once for the class. If the
 * launcher activity started another, that second activity becomes the screen to inspect. Once the
 * main looper is drained, its visible texts are printed depth-first. Its decor view is then laid
 * out at 1080 by 1920, drawn into a bitmap and written as a PNG under target.
 */
package com.welveno.ydx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (tools/start.sh): the app from its manifest's launcher under Robolectric, against the
 * backend stand-in; prints the texts of the screen the launcher leads to and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() {
        // Runs once, before the launcher activity is built; whatever start returns is printed as
        // is.
        System.out.println("backend stand-in: " + Backend.start());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives the activity through create, start and resume, so anything it launches then
        // is already recorded when nextStarted is read below.
        Activity first = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Activity screen = first;
        // Null when the launcher activity started nothing; the launcher itself is then the screen
        // printed and drawn. Only one hop is followed.
        Intent next = Backend.nextStarted();
        if (next != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Drains queued main-thread work, such as posted view updates, so the printed texts and
        // the picture show the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher: " + first.getClass().getSimpleName() + " -> screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // EXACTLY specs force the decor view to 1080x1920 whatever its children ask for; without
        // measure and layout the tree has zero size and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect on lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view returns before its children are visited, so its whole subtree is
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in parentheses instead, e.g. an empty field with
            // hint h prints "(h)"; with no hint this prints "(null)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  text: " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
