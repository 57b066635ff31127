/*
 * Robolectric tests for two activities that are driven only by their launch intents. The icon page
 * activity gets title, url and taskId extras and must show the title and load the url into its
 * WebView. The exchange activity must forward its action_type extra to the main screen and then
 * finish. Each test builds its activity through setup(), so the create, start and resume steps
 * have all run before any check.
 */
package com.solviren.master.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solviren.master.StartApp;
import com.solviren.master.main.ui.KmExchangeActivity;
import com.solviren.master.main.ui.KmMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyIconActivityTest {

    @Test
    public void theCardIconOpensItsPageUnderItsTitle() {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.solviren.master.webview.NotifyIconActivity");
        intent.putExtra("title", "Autumn offer");
        intent.putExtra("url", "http://127.0.0.1:8717/offer.html");
        intent.putExtra("taskId", "12");
        Activity activity = Robolectric.buildActivity(NotifyIconActivity.class, intent).setup().get();

        // StartApp.visibleTexts collects the texts shown by the activity, so this passes only if
        // the title extra reached the screen.
        assertTrue(StartApp.visibleTexts(activity).contains("Autumn offer"));
        WebView web = StartApp.find(activity.getWindow().getDecorView(), WebView.class);
        // The shadow records the last url handed to loadUrl, so this proves the url extra reached
        // the WebView unchanged.
        assertEquals("http://127.0.0.1:8717/offer.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theExchangeScreenHandsItsIntentToTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KmExchangeActivity.class).putExtra("action_type", 1);
        KmExchangeActivity activity = Robolectric.buildActivity(KmExchangeActivity.class, intent).setup().get();

        // The forwarding start happens during setup(), so the intent must already be queued;
        // getNextStartedActivity returns the earliest one not yet read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KmMainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 differs from the sent value 1, so a missing extra fails here instead of
        // passing.
        assertEquals(1, next.getIntExtra("action_type", 0));
        // Finishing right after the hand-off leaves the main screen as the only one open.
        assertTrue(activity.isFinishing());
    }
}
