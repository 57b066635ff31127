package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallback;
import com.solviren.kingmaster.service.notifyclean.NotifyCenterCallbackStub;
import com.solviren.master.R;
import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.notifycenter.service.AlphaServiceInterface;
import com.solviren.masterlib.notifycenter.service.NotifyCenterDealListenerStub;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;
import com.solviren.masterlib.notifycenter.ui.notification.NotifyCenterListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyCenterListTest {

    /** The client's side: keeps the center's callback binder and what the center cleared. */
    static class Client extends NotifyCenterDealListenerStub {
        IBinder callback;
        final List<String> cleared = new ArrayList<>();

        @Override
        public void onNotificationCleared(String pkgName, int notifyId) {
            cleared.add(pkgName + "/" + notifyId);
        }

        @Override
        public void onNotificationRecord(NotificationRecord record) {
        }

        @Override
        public List getNotifyRecords() {
            return new ArrayList();
        }

        @Override
        public void attachBinder(IBinder binder) {
            callback = binder;
        }
    }

    @Test
    public void postedRecordReachesTheListAndASwipeOrTheTrashRemovesIt() throws Exception {
        NotifyCenterServiceTest.bindAlphaService();
        NotifyCenterManager.getInstance().enableNotifyCenter();
        ShadowLooper.idleMainLooper();
        assertTrue(NotifyCenterManager.getInstance().enableNotifyCenter());
        AlphaServiceInterface service = NotifyCenterManager.getInstance().connect();
        Client client = new Client();
        service.setDealListener(client);

        NotifyCenterSuperLayout center = NotifyCenterSuperLayout.getSelf();
        center.expand();
        ShadowLooper.idleMainLooper();
        assertNotNull(client.callback);

        Context context = RuntimeEnvironment.getApplication();
        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("chat", "chat", NotificationManager.IMPORTANCE_DEFAULT));
        Notification n = new Notification.Builder(context, "chat").setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Lunch?").setContentText("At noon").build();
        NotifyCenterCallback callback = NotifyCenterCallbackStub.asInterface(client.callback);
        callback.onNotificationPosted(new NotificationRecord("com.example.chat", null, 7, 0, 0, 0, 0, n));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        NotifyCenterListLayout list = center.getListLayout();
        assertEquals(1, list.getItems().size());
        assertEquals("com.example.chat", list.getItems().get(0).getPkgName());
        ListView listView = (ListView) list.findViewById(R.id.notification_list);
        View row = listView.getChildAt(0);
        assertNotNull(row);

        float width = row.getWidth();
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + width / 2, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + width / 2, 12, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(0, list.getItems().size());
        assertEquals("[com.example.chat/7]", client.cleared.toString());

        // the trash clears every row but an ongoing one
        Notification ongoing = new Notification.Builder(context, "chat").setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Upload").setOngoing(true).build();
        callback.onNotificationPosted(new NotificationRecord("com.example.chat", null, 8, 0, 0, 0, 0, n));
        callback.onNotificationPosted(new NotificationRecord("com.example.cloud", null, 9, 0, 0, 0, 0, ongoing));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, list.getItems().size());
        View trash = list.findViewById(R.id.trash_icon);
        t = SystemClock.uptimeMillis();
        trash.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        trash.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, list.getItems().size());
        assertEquals("com.example.cloud", list.getItems().get(0).getPkgName());
        assertEquals("[com.example.chat/7, com.example.chat/8]", client.cleared.toString());
    }
}
