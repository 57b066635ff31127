package com.solviren.master.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solviren.common.filesystem.storage.file.ObjectFileUtil;
import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.kingmaster.config.language.LanguageConfig;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.KmMainActivity;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

/** The start example's graphics: a due splash shows its picture, and a tap on its ring opens the main page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashStartTest {

    @Test
    public void aDueSplashCountsDownToTheMainPage() throws Exception {
        writeDueSplash(2);

        Activity top = StartApp.launch();

        // The splash was shown (it stamps its show time) and its countdown led on to the main screen.
        assertTrue(SplashScreenUtil.getLastShowTime(77, 1) > 0);
        assertTrue(top instanceof KmMainActivity);
        assertEquals(1, StartApp.stackSize());

        // Left with Back and opened again in the same process, the app shows the main page.
        top.onBackPressed();
        top = StartApp.launch();
        assertTrue(top instanceof KmMainActivity);
        assertEquals(1, StartApp.stackSize());
    }

    @Test
    public void aDueSplashShowsAndItsRingOpensTheMainPage() throws Exception {
        writeDueSplash(60);
        Application app = RuntimeEnvironment.getApplication();
        StartApp.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = StartApp.follow();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        StartApp.open(next);
        Activity top = StartApp.top();
        assertNotNull(((ImageView) top.findViewById(R.id.splash_screen_bg_iv)).getDrawable());

        top.findViewById(R.id.splash_screen_time).performClick();
        next = StartApp.follow();
        assertEquals(KmMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(top.isFinishing());
    }

    /** Writes one splash due now, with its picture, and makes the app read the splash file again as a new start would. */
    private static void writeDueSplash(int showDuration) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000L;
        SplashScreenEntity splash = new SplashScreenEntity();
        splash.taskID = 77;
        splash.conchSeqno = 1;
        splash.language = LanguageConfig.getLanguage();
        splash.beginTime = now - 60;
        splash.endTime = now + 3600;
        splash.showDuration = showDuration;
        splash.timeInterval = 24;
        splash.picDownloadUrl = "http://example.invalid/splash.png";
        splash.clickJumpUrl = "http://example.invalid/";
        List<SplashScreenEntity> list = new ArrayList<>();
        list.add(splash);
        ObjectFileUtil.writeObject(list, new File(app.getFilesDir(), "sp_ss.dat"));
        File image = new File(BitmapLoader.getLocalPath(splash.picDownloadUrl));
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SplashScreenManager manager = SplashScreenManager.getInstance();
        Method load = SplashScreenManager.class.getDeclaredMethod("loadSplashScreenList");
        load.setAccessible(true);
        setField(SplashScreenManager.class, manager, "mSplashEntities", load.invoke(manager));
        setField(SplashScreenLauncher.class, SplashScreenLauncher.getInstance(), "entity", manager.getSplashToShow());

    }

    private static void setField(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
