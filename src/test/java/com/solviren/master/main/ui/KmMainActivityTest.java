package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.android.util.AntiRePackage;
import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.filesystem.storage.file.ObjectFileUtil;
import com.solviren.kingmaster.config.language.LanguageConfig;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.splash.SplashScreenLauncher;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void withTheAccessibilityServiceOnThePageOffersToPurifyAndTheNotifyCardCountsCollectedPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotifyCleanHost.installApp("com.example.chat");
        NotifyCleanFilterManager.getInstance().setAction("com.example.chat", 1);
        // The user's switches in the system settings; the system binds the notify service and the listener.
        StartApp.switchAccessibilityOn();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, KmAccessNotification.class).flattenToString());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotifyAccessService.class),
                Robolectric.buildService(NotifyAccessService.class).create().get().onBind(new Intent()));
        KmAccessNotification listener = Robolectric.buildService(KmAccessNotification.class).create().get();
        listener.onListenerConnected();

        // State 1: the purify button shows instead of the hint to switch the service on.
        Activity top = StartApp.launch();
        assertEquals(View.VISIBLE, top.findViewById(R.id.main_bottom_purify).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.accessibility_disable_bottom).getVisibility());

        // The ball's button turns the clean on; the page opens again.
        View ball = top.findViewById(R.id.hola_view);
        float x = ball.getWidth() / 2F, y = ball.getHeight() / 2F + Math.min(ball.getWidth(), ball.getHeight()) * 0.135F;
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(KmMainActivity.class.getName(), StartApp.follow().getComponent().getClassName());

        Notification n = new Notification.Builder(app, "default").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Lunch?").build();
        StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat", 1, null,
                10001, 0, n, Process.myUserHandle(), null, System.currentTimeMillis());
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        assertNotNull(NotifyCleanHost.awaitTaskNotification(9));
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
