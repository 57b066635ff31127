/*
 * Represents one shared app in the toolbox, built by ToolboxPage.buildItems from an
 * AppShareRecord. Checked state is stored per package and index in AppShareSettings, together with
 * a per-package launch count that tracks checked entries. When the package is sharing, execute
 * toggles that state, swaps the entry's text view and container, and cancels the share once the
 * last checked entry is unchecked. Otherwise it either marks an already shared package done or
 * builds an AppShareParam and starts a share through the page's manager.
 */
package com.solviren.master.main.toolbox;

import android.view.View;

import com.solviren.kingmaster.toolbox.appshare.AppShareParam;
import com.solviren.kingmaster.toolbox.appshare.AppShareSettings;

class AppToolboxItem extends ToolboxItem {
    final String title;
    final String packageName;
    final String category;
    /**
     * Position among records of the same package, counted from 0 by buildItems; together with
     * packageName it keys the checked state in AppShareSettings.
     */
    final int index;
    final int flags;
    final int type;
    final String sourceUrl;
    final String extraInfo;
    final String statsKey;
    final int rank;
    final ToolboxPage page;

    AppToolboxItem(ToolboxPage page, String title, String packageName, String category, int index, int flags, int type, String sourceUrl, String extraInfo, String statsKey, int rank) {
        this.page = page;
        this.title = title;
        this.packageName = packageName;
        this.category = category;
        this.index = index;
        this.flags = flags;
        this.type = type;
        this.sourceUrl = sourceUrl;
        this.extraInfo = extraInfo;
        this.statsKey = statsKey;
        this.rank = rank;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getCategory() {
        return category;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean isActive() {
        return AppShareSettings.isItemChecked(packageName, getIndex());
    }

    @Override
    public boolean canToggle() {
        boolean isGuideShown = AppShareSettings.isGuideShown();
        // Returns whatever the manager's updateState decides for this package, its flags and
        // whether the share guide is shown.
        return page.toolboxManager.updateState(packageName, flags, isGuideShown);
    }

    @Override
    public void execute() {
        try {
            int launchCount = AppShareSettings.getLaunchCount(packageName);
            if (page.toolboxManager.isSharing(packageName)) {
                if (AppShareSettings.isItemChecked(packageName, getIndex())) {
                    AppShareSettings.setItemChecked(packageName, getIndex(), false);
                    setChecked(false);
                    // Unchecking lowers the count, and at 1 it drops to 0 and cancels the share:
                    // two checked entries unchecked in turn take the count from 2 to 1, then to 0
                    // with a cancel.
                    if (launchCount > 1) {
                        AppShareSettings.setLaunchCount(packageName, launchCount - 1);
                    } else if (launchCount == 1) {
                        AppShareSettings.setLaunchCount(packageName, 0);
                        page.toolboxManager.cancelShare(packageName);
                    }
                    getTextView().setVisibility(View.VISIBLE);
                    getContainer().setVisibility(View.GONE);
                } else {
                    AppShareSettings.setLaunchCount(packageName, launchCount + 1);
                    AppShareSettings.setItemChecked(packageName, getIndex(), true);
                    setChecked(true);
                    getTextView().setVisibility(View.GONE);
                    getContainer().setVisibility(View.VISIBLE);
                }
            } else {
                // A package the manager already reports as shared gets count 1, this entry checked
                // and a done mark, and no new share starts.
                if (page.toolboxManager.hasShared(packageName)) {
                    AppShareSettings.setLaunchCount(packageName, 1);
                    AppShareSettings.setItemChecked(packageName, getIndex(), true);
                    setChecked(true);
                    getTextView().setVisibility(View.GONE);
                    getContainer().setVisibility(View.VISIBLE);
                    page.toolboxManager.markDone(packageName);
                    return;
                }
                AppShareSettings.setItemChecked(packageName, getIndex(), true);
                setChecked(true);
                // The param is kept on the page as installTask before the manager's startShare
                // receives it.
                page.installTask = new AppShareParam(title, type, sourceUrl, extraInfo, flags, statsKey, rank);
                page.toolboxManager.startShare(page.getContext(), page.installTask);
            }
        } catch (Exception e) {
        }
    }
}
