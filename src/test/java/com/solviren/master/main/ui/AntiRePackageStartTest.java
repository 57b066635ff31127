/*
 * Shows that a build signed with another key is refused at start. The Config makes Robolectric
 * create OtherKeyApp. It rewrites the package's signatures in the shadow package manager before
 * KApplication.onCreate runs, so all startup code reads the other certificate. The test then
 * expects hasRePackaged to be true and the launch to leave a showing dialog.
 */
package com.solviren.master.main.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.util.AntiRePackage;
import com.solviren.common.app.KApplication;
import com.solviren.master.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A build signed with another key, started from the launcher: one process a class, as the check keeps its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AntiRePackageStartTest.OtherKeyApp.class)
public class AntiRePackageStartTest {

    /** A certificate of some other key (not the app's official or debug one), DER in Base64. */
    private static final String OTHER_CERT = "MIIByTCCATKgAwIBAgIJAMTS56MXPCsjMA0GCSqGSIb3DQEBCwUAMBQxEjAQBgNVBAMTCU90aGVyIEtleTAgFw0yNjEyMTUwNDQ5MDlaGA8yMTI2MTEyMTA0NDkwOVowFDESMBAGA1UEAxMJT3RoZXIgS2V5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD22+HTS+a7ML5IfBcxeOxXNNOzwYEpaRhM+c0kkbLYISHAeBA0lESpGmQOL5f68J3/cJos2M3LVgIFvkWlyEUp7djMSzAKmq0xcnpQx1KKHZFB6BZpZhZg8Yqq3g8E1jQNL8T0q+3AOGO5Yb8qY2O5lgagi80pzj2yH3V40LsFkwIDAQABoyEwHzAdBgNVHQ4EFgQUIcSt8AfPVEJnJJaFKBwzFmIv8lYwDQYJKoZIhvcNAQELBQADgYEAV77Vg9FlGlZqUdE9IVM2t+4/izruU5YNa9eT0Jtxa4xuo/qyDLtVGnXbBC5rLTTOIABvPw3M+fXlgz5s7BZjPdSZEERm7yyik2NsmXytufIODENEWPBj3yTVXAbewqakStYpzl/T0OsQsRPx87uRU5foskMnkFJQAAvUzsKg4OE=";

    @Test
    public void aBuildSignedWithAnotherKeyIsRefused() throws Exception {
        // Asked before any activity starts, so the answer comes from the signatures OtherKeyApp
        // set during application start.
        assertTrue(AntiRePackage.hasRePackaged());

        // Started from the launcher, the check shows its exit dialog over the main screen.
        StartApp.launch();
        // getLatestDialog returns the most recently created dialog, or null when none was made,
        // which the next assert catches.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    /** The app as installed from that build: the package carries the other key's certificate. */
    public static class OtherKeyApp extends KApplication {
        @Override
        public void onCreate() {
            // The mutable info is the very object the shadow package manager hands out, so
            // replacing its signatures changes what every later lookup of this package returns.
            PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
            // Done before super.onCreate, because anything read during onCreate would otherwise
            // still see the original certificate.
            info.signatures = new Signature[]{new Signature(Base64.decode(OTHER_CERT, Base64.DEFAULT))};
            super.onCreate();
        }
    }
}
