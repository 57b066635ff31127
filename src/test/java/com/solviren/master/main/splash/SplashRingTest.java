/*
 * Under a due splash, checks the whole path from the launcher. The launcher activity starts
 * SplashScreenActivity, and its picture view holds a drawable. A tap on splash_screen_time starts
 * KmMainActivity and finishes the splash.
 */
package com.solviren.master.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.KmMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The process's first open with a due splash (SplashStartTest.DueSplashApp): a tap on its ring. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = SplashStartTest.DueSplashApp.class)
public class SplashRingTest {

    @Test
    public void aDueSplashShowsAndItsRingOpensTheMainPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = StartApp.follow();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // follow only returns the intent, so the splash must be opened before its views exist.
        StartApp.open(next);
        Activity top = StartApp.top();
        assertNotNull(((ImageView) top.findViewById(R.id.splash_screen_bg_iv)).getDrawable());

        top.findViewById(R.id.splash_screen_time).performClick();
        next = StartApp.follow();
        assertEquals(KmMainActivity.class.getName(), next.getComponent().getClassName());
        // Checked on the splash instance captured before the tap, which stays valid whether or not
        // follow has dropped it from the stack.
        assertTrue(top.isFinishing());
    }
}
