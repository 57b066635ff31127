/*
 * Base for toolbox entries: subclasses override the title, icon, package, category, toggle, active
 * and execute methods, whose defaults return null or false or do nothing. It also holds the cell's
 * views and a checked flag. getTextView and getContainer return null until bindViews has run, so
 * AppToolboxItem.execute and ToolboxItemResetTask depend on the entry being bound first.
 */
package com.solviren.master.main.toolbox;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ToolboxItem {

    private String subtitle;
    private View rootView;
    private TextView textView;
    private LinearLayout container;
    private ProgressBar progressBar;
    /**
     * Changed only through setChecked; AppToolboxItem updates it together with the checked flag it
     * stores in AppShareSettings.
     */
    private boolean checked;

    public String getTitle() {
        return null;
    }

    public Drawable getIcon() {
        return null;
    }

    public void execute() {
    }

    public String getPackageName() {
        return null;
    }

    public String getCategory() {
        return null;
    }

    public void setSubtitle(String str) {
        subtitle = str;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void bindViews(View rootView, TextView textView, LinearLayout container, ProgressBar progressBar) {
        this.rootView = rootView;
        this.textView = textView;
        this.container = container;
        this.progressBar = progressBar;
    }

    public View getRootView() {
        return rootView;
    }

    public TextView getTextView() {
        return textView;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public boolean canToggle() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
