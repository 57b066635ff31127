/*
 * Quick-settings tile for one installed app. When any res values are given, the title and icon
 * come from the base handler. Otherwise they are looked up from the app itself through
 * PackageManager. A tap starts the app's launcher activity when it has one.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * An app's tile: a tap starts the app. Its label and icon are the app's own, or those res gives
 * (the app's own tile, "speed up").
 */
public class AppHandler extends AbsQuickHandler {

    /**
     * Package whose label, icon and launch intent are looked up.
     */
    private final String pkgName;

    public AppHandler(Context context, String handlerId, String pkgName, int... res) {
        super(context, handlerId, null, res);
        this.pkgName = pkgName;
    }

    @Override
    public String getTitle() {
        // Any res entry at all means the base handler's title is used.
        if (res.length > 0) {
            return super.getTitle();
        }
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the package name when the app is not installed.
            return pkgName;
        }
    }

    @Override
    public void bindIcon(ImageView iv) {
        // Same rule as getTitle: any res entry means the base handler's icon.
        if (res.length > 0) {
            super.bindIcon(iv);
            return;
        }
        try {
            // When the package is missing, the image view is left as it was.
            iv.setImageDrawable(context.getPackageManager().getApplicationIcon(pkgName));
        } catch (PackageManager.NameNotFoundException e) {
            // the app is gone; its tile leaves with it
        }
    }

    @Override
    public void onClick() {
        // Null when the package has no launcher activity or is not installed; the tap then does
        // nothing.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (launch != null) {
            launchIntent(Intent.ACTION_MAIN, launch.getComponent());
        }
    }
}
