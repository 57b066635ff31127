package com.solviren.common.uilib.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviren.common.utils.system.root.panel.RootPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    @Test
    public void activityShowsItsTemplateAndPassesTheLifecycle() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        PageActivity activity = controller.get();
        Page page = activity.page;

        // Without a ViewTemplate the content sits in the template's own root layout, which is the
        // activity's content view.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        assertSame(page.getContentRoot(), content.getChildAt(0));
        assertSame(page.getContentRoot(), page.getContentView().getParent());
        assertEquals("page", ((TextView) page.getContentView()).getText().toString());
        assertEquals(Arrays.asList("create", "start", "resume"), page.events);

        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "destroy"), page.events);
        // A destroyed template takes no new cache reference.
        assertNull(page.getCache());
    }

    @Test
    public void activityCallbackGetsResultsAndMayConsumeKeys() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        Panel panel = (Panel) activity.page.getActivityCallback();

        KeyEvent menuUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU);
        assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_MENU, menuUp));
        panel.consumeKeys = true;
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_MENU, menuUp));

        Intent data = new Intent("done");
        activity.deliverResult(7, 1, data);
        assertSame(data, panel.lastResult);
        assertEquals(7, panel.lastRequestCode);
    }

    @Test
    public void activityCallbackHearsResumePauseAndStopInTurn() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        Panel panel = (Panel) controller.get().page.getActivityCallback();
        assertEquals(Arrays.asList("resume"), panel.events);
        controller.pause().stop();
        assertEquals(Arrays.asList("resume", "pause", "stop"), panel.events);
    }

    public static class PageActivity extends BaseActivity {
        Page page;

        @Override
        public AbsTemplate initView() {
            page = new Page(this);
            return page;
        }

        void deliverResult(int requestCode, int resultCode, Intent data) {
            onActivityResult(requestCode, resultCode, data);
        }
    }

    static class Page extends AbsTemplate {
        final List<String> events = new ArrayList<String>();

        Page(Context context) {
            super(context);
        }

        @Override
        protected View createView() {
            TextView view = new TextView(getContext());
            view.setText("page");
            return view;
        }

        @Override
        protected RootPanel createActivityCallback() {
            return new Panel();
        }

        @Override
        protected void onRefresh(Object param) {
        }

        @Override
        protected void dispatchCreate(android.os.Bundle savedInstanceState) {
            super.dispatchCreate(savedInstanceState);
            events.add("create");
        }

        @Override
        protected void dispatchStart() {
            super.dispatchStart();
            events.add("start");
        }

        @Override
        protected void dispatchResume() {
            super.dispatchResume();
            events.add("resume");
        }

        @Override
        protected void dispatchPause() {
            super.dispatchPause();
            events.add("pause");
        }

        @Override
        protected void dispatchStop() {
            super.dispatchStop();
            events.add("stop");
        }

        @Override
        protected void dispatchDestroy() {
            super.dispatchDestroy();
            events.add("destroy");
        }
    }

    static class Panel extends RootPanel {
        final List<String> events = new ArrayList<String>();
        boolean consumeKeys;

        @Override
        public void onResume() {
            events.add("resume");
        }

        @Override
        public void onPause() {
            events.add("pause");
        }

        @Override
        public void onStop() {
            events.add("stop");
        }

        Intent lastResult;
        int lastRequestCode;

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return consumeKeys;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            lastRequestCode = requestCode;
            lastResult = data;
        }
    }
}
