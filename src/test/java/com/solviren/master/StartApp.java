/*
 * Drives the app's activities in one Robolectric test the way the system would. open builds an
 * activity onto a static stack. follow runs the main looper, tears down finished activities with
 * their results, and returns the next in-app start. launch chains the two from the launcher
 * intent. The stack, the request-code map and nextRequestCode are shared between calls: follow
 * records the request code of the start it returns, and the next open consumes it. The start test
 * renders the top screen to a PNG. The other helpers find views, collect visible texts and
 * simulate user actions for other tests.
 */
package com.solviren.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviren.kingmaster.toolbox.accessibility.KmAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the app as its host would: the manifest's LAUNCHER activity, the main looper running,
 * each activity it starts opened in turn. Prints the class and the visible texts of the screen
 * on top and writes its picture to target/start-screen.png.
 *
 *     mvn -B test -Dtest=StartApp
 *
 * With -Dsolviren.rooted=true it starts the app as on a rooted phone: the su stand-in marked
 * rooted and the pure-mode engine stand-in registered (PureModeHost).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property, and an unset property counts as false, so a
        // plain run starts unrooted.
        boolean rooted = Boolean.getBoolean("solviren.rooted");
        // Called even when not rooted, so a flag file left by an earlier run is removed.
        PureModeHost.setRooted(rooted);
        if (rooted)
            PureModeHost.registerRooted();
        Activity top = launch();
        System.out.println("Screen on top: " + top.getClass().getName());
        for (String text : visibleTexts(top))
            System.out.println("  " + text.replace('\n', ' '));
        View decor = top.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view. An unlaid-out decor would give a
        // zero width, and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Falls back to the working directory when the basedir property is unset.
        File png = new File(System.getProperty("basedir", "."), "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** The started activities, bottom first. */
    static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The request codes of the started activities that were started for a result. */
    static final Map<Activity, Integer> requestCodes = new HashMap<>();
    /**
     * -1 means the next open is not for a result. follow sets this field and open reads it and
     * resets it, so each value is used at most once.
     */
    private static int nextRequestCode = -1;

    public static int stackSize() {
        return stack.size();
    }

    /** The activity on top. */
    public static Activity top() {
        // Callers must have opened at least one activity; on an empty stack the index is -1 and
        // get throws.
        return stack.get(stack.size() - 1).get();
    }

    /** Opens the LAUNCHER activity and follows what it starts; returns the activity on top. */
    public static Activity launch() throws Exception {
        // Both static collections are emptied, so a second launch in the same process starts with
        // a fresh stack and no stale request codes.
        stack.clear();
        requestCodes.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        // At most 20 hops, each waiting up to 10 s in follow, so a chain of activities that keeps
        // starting others cannot loop forever.
        for (int i = 0; i < 20 && (intent = follow()) != null; i++)
            open(intent);
        return top();
    }

    /** Runs the main looper (and its clock) while the app's worker threads post to it. */
    public static void runLooper(long millis) throws InterruptedException {
        // The time is rounded up to whole 100 ms steps: 250 ms runs three steps, at t = 0, 100 and
        // 200.
        for (long t = 0; t < millis; t += 100)
            step();
    }

    private static void step() throws InterruptedException {
        // idleFor advances Robolectric's clock by 100 ms and runs messages that become due. The
        // real 10 ms sleep gives worker threads time to post, and the second idle runs what they
        // posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the looper for up to 10 s until the app starts one of its activities, and returns that
     * intent (null if none).
     */
    public static Intent follow() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // 100 rounds of 100 ms of looper time make the 10 s limit.
        for (int round = 0; round < 100; round++) {
            step();
            Intent next;
            // Drains every recorded start. Starts for other packages, and implicit intents with no
            // component, are printed and dropped, and the first in-app start is returned.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    ShadowActivity.IntentForResult started;
                    // Discards the top activity's for-result entries until it reaches the one
                    // holding the same intent object as next. When none matches, started ends null
                    // and the request code is -1.
                    while ((started = shadowOf(top()).getNextStartedActivityForResult()) != null && started.intent != next)
                        ;
                    nextRequestCode = started == null ? -1 : started.requestCode;
                    return next;
                }
                System.out.println("Started outside the app: " + next);
            }
            // A finished activity goes, uncovering the one below as the system would.
            // One started for a result hands the one below what it set on finishing.
            Activity gone = null;
            // Scans from the top down and stops at the first activity still running. Index 0 is
            // never removed. gone ends as the lowest removed activity: with stack [A, B, C] and B
            // and C finishing, C and then B go, and B's result reaches A.
            for (int i = stack.size() - 1; i > 0 && stack.get(i).get().isFinishing(); i--)
                gone = stack.remove(i).pause().stop().destroy().get();
            if (gone != null) {
                // The restarted activity gets onActivityResult before resume, in the order the
                // system delivers a result.
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1).restart();
                Integer requestCode = requestCodes.remove(gone);
                if (requestCode != null)
                    shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
                below.resume();
            }
        }
        return null;
    }

    /**
     * Starts the intent's activity on top, or with CLEAR_TOP/SINGLE_TOP hands the intent to the
     * one already running and clears what is above it.
     */
    public static void open(Intent intent) {
        // Only explicit intents are handled; a null component throws here.
        String name = intent.getComponent().getClassName();
        // The request code is taken and reset first, so it is dropped rather than carried over
        // when the intent reuses a running activity.
        int requestCode = nextRequestCode;
        nextRequestCode = -1;
        // Either flag triggers reuse. The stack is searched from the top for the newest activity
        // of the same class.
        boolean reuse = (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0;
        for (int i = stack.size() - 1; reuse && i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(name)) {
                ActivityController<? extends Activity> found = stack.get(i);
                // Already on top: it only gets the new intent between pause and resume, without
                // being stopped.
                if (i == stack.size() - 1) {
                    found.pause().newIntent(intent).resume();
                    return;
                }
                // Activities above the found one are torn down from the top. The found one was
                // stopped when they covered it, so it is restarted before it gets the intent.
                while (stack.size() > i + 1)
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                found.restart().newIntent(intent).resume();
                return;
            }
        }
        Class<? extends Activity> type;
        try {
            // A class named by the intent but absent from the build is reported and skipped,
            // leaving the stack unchanged.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Not in this build: " + name);
            return;
        }
        // A finishing top is not paused here, because follow tears it down later.
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing())
            stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        // Keyed by the activity instance, so follow can find the code when that activity finishes.
        if (requestCode >= 0)
            requestCodes.put(top(), requestCode);
    }

    /** The user switches the app's accessibility service on in the system's settings. */
    public static void switchAccessibilityOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The setting receives only this service's flattened component name, replacing any earlier
        // list.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, KmAccessibilityService.class).flattenToString());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
    }

    /**
     * The user taps the button on the unroot page's ball (shown once the accessibility service is
     * on), which turns the accessibility clean on; returns the app activity the page then opens (or null).
     */
    public static Intent tapBallButton(Activity page) throws InterruptedException {
        View ball = page.findViewById(R.id.hola_view);
        // The tap point is at the horizontal centre, and below the vertical centre by 13.5% of the
        // shorter side. For a 200 × 300 view that is x = 100 and y = 150 + 27 = 177.
        float x = ball.getWidth() / 2F, y = ball.getHeight() / 2F + Math.min(ball.getWidth(), ball.getHeight()) * 0.135F;
        // A down and an up event at the same point and time make a tap.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return follow();
    }

    /** The first view of the type under root, depth first; null if there is none. */
    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        // Non-group views skip the loop, so the search is depth first, with a view checked before
        // its children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The title bar's right icon: the view after the title. */
    public static View rightIcon(Activity activity, String title) {
        View titleView = findText(activity.getWindow().getDecorView(), title);
        // Assumes the title's parent is the bar and the icon is the next child. When the title is
        // the last child, getChildAt returns null.
        ViewGroup bar = (ViewGroup) titleView.getParent();
        return bar.getChildAt(bar.indexOfChild(titleView) + 1);
    }

    /** The first TextView under view that shows this text; null if there is none. */
    public static View findText(View view, String text) {
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Texts of the TextViews that are shown, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown())
            return;
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
