/*
 * Loads each icon on the looper passed in, appends it to the page's list for its row and calls
 * postInvalidate, which can be called from any thread. The page is set separately through setPage.
 */
package com.solviren.master.main.ui.page;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solviren.common.utils.pm.ProxyPackageManager;

/**
 * Loads app icons on its own looper for CleanResultPage: a package name in message 1 joins the
 * auto-open row, in message 2 the power row.
 */
class IconLoader extends Handler {
    private CleanResultPage page;

    IconLoader(Looper looper) {
        super(looper);
    }

    void setPage(CleanResultPage page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message message) {
        Drawable icon;
        try {
            icon = ProxyPackageManager.get().getApplicationIcon((String) message.obj);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not installed, the message is dropped with no icon and no redraw.
            return;
        }
        // Icons loaded before setPage has been called are discarded.
        if (page == null)
            return;
        // Any other what loads the icon but adds it to no row, and the page is still redrawn.
        if (message.what == 1)
            page.autoOpenIcons.add(icon);
        else if (message.what == 2)
            page.powerIcons.add(icon);
        page.postInvalidate();
    }
}
