package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;
import com.solviren.master.PureModeHost;
import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;
import com.solviren.masterlib.notifycenter.ui.notification.NotifyCenterListLayout;
import com.solviren.puremode.host.PandoraBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotifyCenterListTest {

    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
    }

    @Test
    public void postedRecordReachesTheListAndASwipeOrTheTrashRemovesIt() throws Exception {
        // rooted, the user turns the clean on with two apps set to collect: the engine keeps their notifications
        PandoraBox engine = NotifyCleanHost.turnOnRooted(Map.of("com.example.chat", 1, "com.example.cloud", 1));
        NotifyCenterSuperLayout center = NotifyCenterServiceTest.openCenter();
        ShadowLooper.idleMainLooper();

        Context context = RuntimeEnvironment.getApplication();
        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("chat", "chat", NotificationManager.IMPORTANCE_DEFAULT));
        Bitmap photo = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Notification n = new Notification.Builder(context, "chat").setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(photo).setContentTitle("Lunch?").setContentText("At noon").build();
        engine.addNotification(new NotificationRecord("com.example.chat", null, 7, 0, 0, 0, 0, n));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        NotifyCenterListLayout list = center.getListLayout();
        assertEquals(1, list.getItems().size());
        assertEquals("com.example.chat", list.getItems().get(0).getPkgName());
        ListView listView = (ListView) list.findViewById(R.id.notification_list);
        View row = listView.getChildAt(0);
        assertNotNull(row);
        // the row shows the notification's own picture once it is loaded
        Drawable icon = firstRowPicture(listView);
        row = listView.getChildAt(0);
        assertTrue(icon instanceof BitmapDrawable);
        assertEquals(24, ((BitmapDrawable) icon).getBitmap().getWidth());

        float width = row.getWidth();
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + width / 2, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + width / 2, 12, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0, list.getItems().size());
        assertEquals(0, engine.getCount());

        // the trash clears every row but an ongoing one
        Notification ongoing = new Notification.Builder(context, "chat").setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Upload").setOngoing(true).setContentIntent(PendingIntent.getActivity(context, 0,
                        new Intent(Intent.ACTION_VIEW).setPackage("com.example.cloud"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        engine.addNotification(new NotificationRecord("com.example.chat", null, 8, 0, 0, 0, 0, n));
        engine.addNotification(new NotificationRecord("com.example.cloud", null, 9, 0, 0, 0, 0, ongoing));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, list.getItems().size());
        View trash = list.findViewById(R.id.trash_icon);
        assertEquals("Clean all", trash.getContentDescription().toString());
        t = SystemClock.uptimeMillis();
        trash.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        trash.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, list.getItems().size());
        assertEquals("com.example.cloud", list.getItems().get(0).getPkgName());
        assertEquals(java.util.Collections.singleton("com.example.cloud"), engine.getHistory().keySet());
        // with no large icon the row shows the notification's small icon
        assertTrue(firstRowPicture(listView) instanceof BitmapDrawable);

        // a tap opens the notification, clears it and closes the panel
        listView.performItemClick(listView.getChildAt(0), 0, listView.getItemIdAtPosition(0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, engine.getCount());
        assertFalse(center.isExpanded());
        assertEquals("com.example.cloud", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }

    /** Runs the looper until the first row shows a loaded picture (a BitmapDrawable), for up to 30 s; returns what it shows. */
    private static Drawable firstRowPicture(ListView listView) throws InterruptedException {
        Drawable icon = null;
        for (int i = 0; i < 3000 && !((icon = ((ImageView) listView.getChildAt(0).findViewById(android.R.id.icon)).getDrawable())
                instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return icon;
    }
}
