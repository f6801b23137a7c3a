/*
 * Opens every activity that the app's package lists, with member 2 signed in, and records each one
 * whose setup throws a RuntimeException together with the exception. All the broken screens are
 * therefore reported by a single run.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Each screen the manifest declares opens: its layout, ids, strings and drawables are all there. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void everyDeclaredScreenOpensForASignedInMember() throws Exception {
        Backend.signedIn(2);
        Application app = RuntimeEnvironment.getApplication();
        List<String> broken = new ArrayList<>();
        for (ActivityInfo screen : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // OrderSearchActivity is only started with the list type it searches ("b" the merchant's)
            Intent intent = new Intent().setClassName(app, screen.name).putExtra("type", "b");
            try {
                Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup();
                // A condition that holds at once still passes each screen through Backend.waitFor,
                // so a RuntimeException raised there also counts against that screen.
                Backend.waitFor(() -> true);
            } catch (RuntimeException e) {
                broken.add(screen.name + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every collected name and exception.
        assertEquals(new ArrayList<String>(), broken);
    }
}
