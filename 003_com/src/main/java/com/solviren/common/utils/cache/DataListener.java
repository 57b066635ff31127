/*
 * Keeps app icons in a size-bounded memory cache keyed by package name and fills ImageViews from
 * it. loadIcon records which package each view wants and serves a hit straight away. On a miss it
 * starts a TaskExecutor task that loads the icon, caches it and posts back to the main thread,
 * where the icon is shown only if the view still wants that package. The int and load overloads
 * both end in loadIcon, and clear empties the cache and forgets every view.
 */
package com.solviren.common.utils.cache;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.solviren.common.framework.task.TaskExecutor;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Memory cache of app icons. A miss shows the default icon at once and loads the icon from the
 * PackageManager on a worker thread; it is shown only if the view still wants that package.
 * Used on the main thread.
 */
public class DataListener {

    /**
     * LruCache is thread-safe, which matters because worker tasks put into it while the main
     * thread reads.
     */
    private final LruCache<String, Drawable> icons;
    /** The package each view last asked for, so a recycled row never gets a stale icon. */
    private final Map<ImageView, String> targets = new WeakHashMap<ImageView, String>();
    /**
     * Posts loaded icons back to the main thread, the only thread that reads or writes targets.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DataListener(CacheConfig config) {
        // Sizes entries in estimated bytes so memCacheSize bounds memory: a 48 by 48 icon counts
        // 9216. The floor of 1 keeps a drawable without an intrinsic size (reported as -1) from
        // giving a zero or negative size.
        icons = new LruCache<String, Drawable>(config.memCacheSize) {
            @Override
            protected int sizeOf(String pkg, Drawable icon) {
                // Estimated as 32-bit pixels.
                return Math.max(1, icon.getIntrinsicWidth() * icon.getIntrinsicHeight() * 4);
            }
        };
    }

    public void loadIcon(final String pkg, final ImageView view, Drawable defaultIcon) {
        // Recorded before the cache check, so a slower load started earlier for another package no
        // longer matches this view and is dropped.
        targets.put(view, pkg);
        Drawable icon = icons.get(pkg);
        if (icon != null) {
            show(view, icon);
            return;
        }
        // Shown at once so a recycled view never keeps the previous row's icon while the load
        // runs.
        view.setImageDrawable(defaultIcon);
        final PackageManager pm = view.getContext().getPackageManager();
        TaskExecutor.execute(new Runnable() {
            public void run() {
                final Drawable loaded;
                try {
                    loaded = pm.getApplicationIcon(pkg);
                } catch (PackageManager.NameNotFoundException e) {
                    // An unknown package leaves the default icon in place and caches nothing, so a
                    // later call tries again.
                    return;
                }
                icons.put(pkg, loaded);
                handler.post(new Runnable() {
                    public void run() {
                        // After clear the view is forgotten, so a load still running then caches
                        // its icon but does not show it.
                        if (pkg.equals(targets.get(view)))
                            show(view, loaded);
                    }
                });
            }
        });
    }

    public void loadIcon(String pkg, ImageView view, int defaultIconId) {
        loadIcon(pkg, view, view.getResources().getDrawable(defaultIconId));
    }

    public void load(String pkg, ImageView view, Drawable defaultIcon) {
        loadIcon(pkg, view, defaultIcon);
    }

    public void clear() {
        icons.evictAll();
        targets.clear();
    }

    /** Each view gets its own copy, since a Drawable draws for one view at a time. */
    private static void show(ImageView view, Drawable icon) {
        Drawable.ConstantState state = icon.getConstantState();
        view.setImageDrawable(state != null ? state.newDrawable() : icon);
    }
}
