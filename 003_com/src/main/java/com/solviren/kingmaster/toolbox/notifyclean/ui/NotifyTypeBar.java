/*
 * Binds one bar view to the app it currently offers: the page calls show after each rebuild, and
 * the bar's click listeners read the package back through getRejectPackage or getNormalPackage,
 * which both return that same app.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;
import android.widget.TextView;

import com.solviren.R;

/**
 * A bar over the root list offering, for one app whose notifications were collected (the one
 * with most in the primary bar, the next in the secondary bar), to block it or to show its
 * notifications again. The bar is its own entry: it names the app both choices apply to.
 */
class NotifyTypeBar {

    private final View view;
    private String packageName;

    NotifyTypeBar(View view, View.OnClickListener option, View.OnClickListener switcher) {
        this.view = view;
        view.findViewById(R.id.nc_bar_option).setOnClickListener(option);
        view.findViewById(R.id.nc_bar_switch).setOnClickListener(switcher);
    }

    /** Offers the choices for this app, or hides the bar when there is none. */
    void show(String pkg, CharSequence label, int count) {
        // Stored before the null check, so a hidden bar reports null to its listeners.
        packageName = pkg;
        if (pkg == null) {
            view.setVisibility(View.GONE);
            return;
        }
        ((TextView) view.findViewById(R.id.nc_bar_title)).setText(
                view.getResources().getString(R.string.notify_clean_bar_title, label, count));
        // Shown only once the title holds the app's label and its record count.
        view.setVisibility(View.VISIBLE);
    }

    NotifyTypeBar getEntry() {
        return this;
    }

    String getRejectPackage() {
        return packageName;
    }

    String getNormalPackage() {
        return packageName;
    }

    /** The bar's visibility. */
    int getState() {
        // VISIBLE after show with a package, GONE after show with null, and whatever the layout
        // sets before the first show.
        return view.getVisibility();
    }
}
