/*
 * Launches an app whose files already hold one due splash, and checks that the splash is shown and
 * counts down to KmMainActivity as the only activity left. DueSplashApp writes the splash list and
 * its picture before calling super.onCreate, so they are in place when the app starts. After Back,
 * a second launch in the same process goes straight to the main page, because a splash is offered
 * only at a process's first open.
 */
package com.solviren.master.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.file.ObjectFileUtil;
import com.solviren.kingmaster.config.language.LanguageConfig;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.KmMainActivity;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

/**
 * The start example's graphics: a due splash counts down to the main page. One process a class,
 * as the splash is offered only at a process's first open (SplashRingTest taps its ring).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = SplashStartTest.DueSplashApp.class)
public class SplashStartTest {

    @Test
    public void aDueSplashCountsDownToTheMainPage() throws Exception {
        Activity top = StartApp.launch();

        // The splash was shown (it stamps its show time) and its countdown led on to the main screen.
        assertTrue(SplashScreenUtil.getLastShowTime(77, 1) > 0);
        assertTrue(top instanceof KmMainActivity);
        assertEquals(1, StartApp.stackSize());

        // Left with Back and opened again in the same process, the app shows the main page.
        top.onBackPressed();
        // launch clears the stack, so the size of 1 counts only this launch's activities.
        top = StartApp.launch();
        assertTrue(top instanceof KmMainActivity);
        assertEquals(1, StartApp.stackSize());
    }

    /**
     * The app started where an earlier run's conch pull left one splash due now, shown for 2 s
     * (files/sp_ss.dat), with its picture downloaded.
     */
    public static class DueSplashApp extends KApplication {
        @Override
        public void onCreate() {
            // Times are in seconds. begin is 60 s ago and end is 3600 s ahead, so the splash is
            // due at start and stays due through the test.
            long now = System.currentTimeMillis() / 1000L;
            SplashScreenEntity splash = new SplashScreenEntity();
            splash.taskID = 77;
            splash.conchSeqno = 1;
            splash.language = LanguageConfig.getLanguage();
            splash.beginTime = now - 60;
            splash.endTime = now + 3600;
            splash.showDuration = 2;
            splash.timeInterval = 24;
            splash.picDownloadUrl = "http://example.invalid/splash.png";
            splash.clickJumpUrl = "http://example.invalid/";
            // Written before super.onCreate, so the splash file exists before the app's own start
            // code runs.
            ObjectFileUtil.writeObject(new ArrayList<>(Collections.singletonList(splash)), new File(getFilesDir(), "sp_ss.dat"));
            // The picture is placed at the path BitmapLoader gives for the download URL, so it
            // counts as downloaded without any network.
            File image = new File(BitmapLoader.getLocalPath(splash.picDownloadUrl));
            image.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so the IOException is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }
}
