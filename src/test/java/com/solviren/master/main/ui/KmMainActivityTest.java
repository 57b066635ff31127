package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Base64;

import com.android.util.AntiRePackage;
import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.filesystem.storage.file.ObjectFileUtil;
import com.solviren.kingmaster.config.language.LanguageConfig;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.splash.SplashScreenLauncher;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

@RunWith(RobolectricTestRunner.class)
public class KmMainActivityTest {

    /** A certificate of some other key (not the app's official or debug one), DER in Base64. */
    private static final String OTHER_CERT = "MIIByTCCATKgAwIBAgIJAMTS56MXPCsjMA0GCSqGSIb3DQEBCwUAMBQxEjAQBgNVBAMTCU90aGVyIEtleTAgFw0yNjEyMTUwNDQ5MDlaGA8yMTI2MTEyMTA0NDkwOVowFDESMBAGA1UEAxMJT3RoZXIgS2V5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD22+HTS+a7ML5IfBcxeOxXNNOzwYEpaRhM+c0kkbLYISHAeBA0lESpGmQOL5f68J3/cJos2M3LVgIFvkWlyEUp7djMSzAKmq0xcnpQx1KKHZFB6BZpZhZg8Yqq3g8E1jQNL8T0q+3AOGO5Yb8qY2O5lgagi80pzj2yH3V40LsFkwIDAQABoyEwHzAdBgNVHQ4EFgQUIcSt8AfPVEJnJJaFKBwzFmIv8lYwDQYJKoZIhvcNAQELBQADgYEAV77Vg9FlGlZqUdE9IVM2t+4/izruU5YNa9eT0Jtxa4xuo/qyDLtVGnXbBC5rLTTOIABvPw3M+fXlgz5s7BZjPdSZEERm7yyik2NsmXytufIODENEWPBj3yTVXAbewqakStYpzl/T0OsQsRPx87uRU5foskMnkFJQAAvUzsKg4OE=";

    @After
    public void forgetSignature() throws Exception {
        setField(AntiRePackage.class, null, "sSignatureMD5", null);
    }

    @Test
    public void startShowsTheUnrootMainPage() throws Exception {
        Activity top = StartApp.launch();

        assertTrue(top instanceof KmMainActivity);
        assertNotNull(top.findViewById(R.id.hola_view));
        List<String> texts = StartApp.visibleTexts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.app_name)));
        // The three menu descriptions start at zero: "0<unit>\n<label>".
        String sizeLabel = top.getResources().getString((int) 2131165555L);
        boolean sizeShown = false;
        for (String text : texts)
            sizeShown |= text.endsWith("\n" + sizeLabel);
        assertTrue(texts.toString(), sizeShown);
    }

    @Test
    public void aBuildSignedWithAnotherKeyIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(Base64.decode(OTHER_CERT, Base64.DEFAULT))};

        assertTrue(AntiRePackage.hasRePackaged());

        // Started from the launcher, the check shows its exit dialog over the main screen.
        StartApp.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    private static void setField(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
