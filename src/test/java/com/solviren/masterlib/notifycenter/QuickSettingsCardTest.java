package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.notifydex.dynamic.NotifyDynamicManager;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;
import com.solviren.masterlib.notifycenter.ui.qs.NotifyCenterQuickSettingsItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsCardTest {

    private static CommElementInfo tile(String id, String position) {
        CommElementInfo info = new CommElementInfo();
        info.data1 = "2";
        info.data2 = id;
        info.data3 = "";
        info.data4 = position;
        return info;
    }

    private static String labels(ViewGroup grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            sb.append(((NotifyCenterQuickSettingsItemView) grid.getChildAt(i)).getInfo().getHandleId()).append(' ');
        }
        return sb.toString().trim();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static MotionEvent event(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void tilesShowExpandAndAreReorderedByDragInTheEdit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CommList list = new CommList();
        list.vctCommList = new ArrayList<>();
        list.vctCommList.add(tile("com.quick.wifi", "0"));
        list.vctCommList.add(tile("com.quick.gps", "1"));
        list.vctCommList.add(tile("com.quick.rotation", "2"));
        assertTrue(SerializeUtils.writeObject(list, context.getFileStreamPath("cl_40419.dat")));
        ReflectionHelpers.setField(NotifyDynamicManager.getInstance(), "compat", new QuickSettingsTilesTest.DexCompat());
        NotifyCenterSuperLayout center = NotifyCenterServiceTest.openCenter();

        ViewGroup collapsed = center.findViewById(R.id.notify_center_qs_colapse_gridview);
        for (int i = 0; i < 1500 && collapsed.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertEquals("com.quick.wifi com.quick.gps com.quick.rotation", labels(collapsed));
        // a tap goes to the tile's handler; the panel opening again refreshes the tiles
        collapsed.getChildAt(1).performClick();
        QuickSettingsTilesTest.Handler gps = (QuickSettingsTilesTest.Handler)
                ((NotifyCenterQuickSettingsItemView) collapsed.getChildAt(1)).getInfo().getAbsQuickHandler();
        assertEquals(1, gps.clicks);
        center.dismiss();
        center.expand();
        assertTrue(gps.updates > 0);

        // the arrow opens the full grid
        center.findViewById(R.id.notify_center_qs_expansion).performClick();
        idle(1000);
        assertEquals(1, NotifyCenterStateHolder.getInstance().getState());
        ViewGroup expanded = center.findViewById(R.id.notify_center_qs_expansion_gridview);
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(3, expanded.getChildCount());

        // edit: lift wifi and rest it over rotation's slot, then let go
        center.findViewById(R.id.notify_center_qs_expansion_edit).performClick();
        idle(1000);
        assertEquals(2, NotifyCenterStateHolder.getInstance().getState());
        ViewGroup editContainer = center.findViewById(R.id.notify_center_qs_edit);
        ViewGroup edit = center.findViewById(R.id.notify_center_qs_edit_normal_gridview);
        assertEquals(View.VISIBLE, editContainer.getVisibility());
        assertEquals("com.quick.wifi com.quick.gps com.quick.rotation", labels(edit));
        int[] container = new int[2];
        editContainer.getLocationInWindow(container);
        int[] from = new int[2];
        edit.getChildAt(0).getLocationInWindow(from);
        int[] to = new int[2];
        edit.getChildAt(2).getLocationInWindow(to);
        float half = edit.getChildAt(0).getWidth() / 2f;
        float x0 = from[0] - container[0] + half;
        float y0 = from[1] - container[1] + half;
        float x1 = to[0] - container[0] + half;
        float y1 = to[1] - container[1] + half;
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x0, y0));
        edit.getChildAt(0).performLongClick();
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y1));
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x1, y1));
        idle(500);
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x1, y1));
        idle(1000);
        assertEquals("com.quick.gps com.quick.rotation com.quick.wifi", labels(edit));
        ArrayList saved = null;
        for (int i = 0; i < 1500 && saved == null; i++) {
            Thread.sleep(10);
            saved = QuickSettingsManager.getInstance(context).unSerializeQuickSettingsInfo();
        }
        assertEquals("[com.quick.gps, com.quick.rotation, com.quick.wifi]", String.valueOf(saved));

        center.findViewById(R.id.notify_center_qs_edit_completed).performClick();
        idle(1000);
        assertEquals("com.quick.gps com.quick.rotation com.quick.wifi", labels(expanded));
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(1, NotifyCenterStateHolder.getInstance().getState());
        assertEquals(View.GONE, editContainer.getVisibility());
    }
}
