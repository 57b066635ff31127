/*
 * Opens the launcher activity in an app whose splash is due, follows to the splash screen, taps
 * its picture, and expects the next activity to be KmMainActivity. With checkActivities(true),
 * Robolectric makes a start that no activity resolves throw. The picture's link therefore opens
 * nothing, and the main page is what follows.
 */
package com.solviren.master.main.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.KmMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The process's first open with a due splash (SplashStartTest.DueSplashApp): a tap on its picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = SplashStartTest.DueSplashApp.class)
public class SplashImageTest {

    @Test
    public void aTapOnThePictureWhoseLinkNoAppOpensLeadsToTheMainPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        StartApp.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launcher's next start is the splash screen, which follow returns and open builds.
        StartApp.open(StartApp.follow());
        StartApp.top().findViewById(R.id.splash_screen_bg_iv).performClick();
        Intent next = StartApp.follow();
        assertEquals(KmMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
