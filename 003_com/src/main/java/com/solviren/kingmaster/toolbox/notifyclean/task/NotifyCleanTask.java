/*
 * Builds and posts an ongoing status-bar card (notification id 5) that shows how many
 * notifications are pending and up to six app icons, or cancels that card. runInBackground reads
 * the "normal" and "ongoing" package-name lists and the "change" flag from its Bundle, stores the
 * flag in the static changed, then calls showNotifyCard. showNotifyCard fills a RemoteViews layout
 * and lets changeIcon set the big icon and its click target. It then hands the Notification to
 * postNotification, which also checks the system notification dump and reports when the app's
 * package is missing from it. Because changed is static, a direct showNotifyCard call uses
 * whatever value runInBackground last stored.
 */
package com.solviren.kingmaster.toolbox.notifyclean.task;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.app.KApplication;
import com.solviren.common.framework.task.BundleTask;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.IdResources;
import com.solviren.masterlib.LayoutResources;
import com.solviren.masterlib.StringResourceIds;
import com.solviren.masterlib.notifyclean.beans.NotifyShowErrorEntity;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.notifyclean.sniffer.ItemViewUtil;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.master.webview.NotifyIconProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import lanlalin.module.network.shark.conch.entity.NotificationIconEntity;

public class NotifyCleanTask extends BundleTask {
    private static final String LOG_TAG = "km_m_notifyclean_NotifyCleanTask";
    /**
     * Written by runInBackground on each run and read by changeIcon; false selects the default big
     * icon.
     */
    private static boolean changed;
    /**
     * View ids of the six icon slots on the card; the array length caps how many app icons are
     * drawn and decides when the "..." marker appears.
     */
    private static int iconIds[];

    static 
    {
        changed = false;
        iconIds = (new int[] {
            IdResources.nc_style_icon1, IdResources.nc_style_icon2, IdResources.nc_style_icon3, IdResources.nc_style_icon4, IdResources.nc_style_icon5, IdResources.nc_style_icon6
        });
    }

    public NotifyCleanTask()
    {
    }

    /**
     * Cancels the notification with the given id; any failure, including a missing
     * NotificationManager, is swallowed.
     */
    private static void cancelNotification(int id)
    {
        try
        {
            ((NotificationManager)KApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        }
        catch(Throwable throwable) { }
    }

    /**
     * Sets the big icon's image and click target. The default (main activity plus the static-entry
     * extra) is used when changed is false or the icon setting is off, and again when the
     * configured picture can't be loaded. If the provider returns no entity, the method returns
     * without setting a click intent.
     */
    private static void changeIcon(Context context, RemoteViews remoteviews){
        Intent intent;
        PendingIntent pendingintent;
        LogUtil.debug(LOG_TAG, "NotifyCleanTask_changeIcon()");
        if(!changed || !SettingsStore.getInstance().isNotifyIconEnabled()){
            // Default big icon: opens the main screen
            intent = new Intent();
            intent.setClassName(context, "com.solviren.master.main.ui.KmMainActivity");
            intent.putExtra("ongoing_notify_enter_static", true);
            // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP and 0x8000000 below is
            // PendingIntent.FLAG_UPDATE_CURRENT, the same flags the configured branch uses by
            // name.
            intent.addFlags(0x4000000);
            pendingintent = PendingIntent.getActivity(context, 1, intent, 0x8000000);

            remoteviews.setOnClickPendingIntent(IdResources.nc_style_big_icon, pendingintent);
            remoteviews.setImageViewResource(IdResources.nc_style_big_icon, DrawableIds.notification_common_selector);
            return;
        }
        NotificationIconEntity notificationiconentity = NotifyIconProvider.getIconEntity();
        // Nothing configured: the image showNotifyCard already set stays, and no click intent is
        // attached.
        if(notificationiconentity == null)
            return;

        // Configured big icon: opens its web page
        intent = new Intent();
        intent.setClassName(context, "com.solviren.master.webview.NotifyIconActivity");
        String title = notificationiconentity.getTitle();
        String url = notificationiconentity.getClickJumpUrl();
        long taskId = notificationiconentity.getTaskId();
        String picUrl = notificationiconentity.getPicDownloadUrl();
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // taskId is passed as a String extra, not as a long.
        intent.putExtra("taskId", String.valueOf(taskId));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 1 is shared with the default branch; FLAG_UPDATE_CURRENT replaces the
        // extras of an existing matching PendingIntent.
        pendingintent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteviews.setOnClickPendingIntent(IdResources.nc_style_big_icon, pendingintent);
        Bitmap bitmap = BitmapLoader.loadBitmap(picUrl);
        // Scaled to 256x256 before it goes into the RemoteViews; a null result sends control to
        // the fallback below.
        Bitmap scaledBitmap = BitmapLoader.scaleBitmap(bitmap, 256, 256);
        if(scaledBitmap != null){
            remoteviews.setImageViewBitmap(IdResources.nc_style_big_icon, scaledBitmap);
            return;
        }

        // Icon could not be loaded: fall back to the default big icon
        intent = new Intent();
        intent.setClassName(context, "com.solviren.master.main.ui.KmMainActivity");
        intent.putExtra("ongoing_notify_enter_static", true);
        intent.addFlags(0x4000000);
        pendingintent = PendingIntent.getActivity(context, 1, intent, 0x8000000);

        remoteviews.setOnClickPendingIntent(IdResources.nc_style_big_icon, pendingintent);
        remoteviews.setImageViewResource(IdResources.nc_style_big_icon, DrawableIds.notification_common_selector);
    }

    @Override
    protected Object doInBackground(Object obj)
    {
        return runInBackground((Bundle)obj);
    }

    @Override
    protected String getTaskName()
    {
        return "NotifyCleanTask";
    }

    @Override
    protected Bundle runInBackground(Bundle bundle)
    {
        // Every Throwable is printed and swallowed, and the result is always null.
        try
        {
            // Feature turned off: remove any card left from an earlier run.
            if(!NotifyCleanSetting.getInstance().isEnabled())
            {
                cancelNotification(5);
            } else
            {
                ArrayList normalList = bundle != null ?bundle.getStringArrayList("normal") : null;
                ArrayList ongoingList = bundle != null ?bundle.getStringArrayList("ongoing") : null;
                // A null bundle gives null lists, so showNotifyCard cancels the card, and it also
                // resets changed to false.
                changed = bundle != null ?bundle.getBoolean("change") : false;
                showNotifyCard(getContext(), normalList, ongoingList);
            }
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Both lists must be non-null; if either is null, or both are empty, notification 5 is
     * cancelled. The count shown is the sum of both list sizes, duplicates included, while the
     * icons come from the de-duplicated packages. Example: normal [a, b] and ongoing [b, c] show a
     * count of 4 and icons a, b, c.
     */
    public static void showNotifyCard(Context context, List normalList, List ongoingList) {
        int i;
        int j;
        LinkedHashSet linkedHashSet;
        if (normalList != null && ongoingList != null) {
            j = normalList.size() + ongoingList.size();
            if (j == 0) {
                LogUtil.warn(LOG_TAG, "both empty");
                cancelNotification(5);
            } else {
                // Insertion order puts the normal packages first, then the ongoing ones not
                // already present.
                linkedHashSet = new LinkedHashSet();
                CharSequence charSequence = AppContext.get().getString(StringResourceIds.notify_center_setting_type_normal);
                if (j > 0) {
                    Iterator iterator;
                    for (iterator = normalList.iterator(); iterator.hasNext(); linkedHashSet.add(iterator.next())) ;

                    for (iterator = ongoingList.iterator(); iterator.hasNext(); linkedHashSet.add(iterator.next())) ;
                }

                boolean darkTheme = ItemViewUtil.isDarkTheme(context);
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.aaaaa0_notify_clean_card);
                remoteViews.setImageViewResource(IdResources.nc_style_big_icon, DrawableIds.notification_common_selector);
                remoteViews.setImageViewResource(IdResources.title_count_bg, darkTheme ? DrawableIds.ic_notifyclean_ongoing_icon_w : DrawableIds.ic_notifyclean_ongoing_icon_b);
                remoteViews.setTextViewText(IdResources.nc_style_title, charSequence);
                remoteViews.setTextColor(IdResources.nc_style_title, darkTheme ? -2130706433 : 0xff757575);
                remoteViews.setTextViewText(IdResources.title_count, String.valueOf(j));
                remoteViews.setTextColor(IdResources.title_count, darkTheme ? -1291845633 : 0xff212121);
                // Every slot is hidden first, so unused slots and slots whose icon lookup fails
                // stay hidden.
                for (i = 0; i < iconIds.length; remoteViews.setViewVisibility(iconIds[i], View.GONE), i++) ;

                remoteViews.setViewVisibility(IdResources.nc_style_text, View.GONE);
                // j is reused here as the index of the next icon slot.
                j = 0;
                for (Iterator linkedhashset = linkedHashSet.iterator(); linkedhashset.hasNext(); ) {
                    String s = (String) linkedhashset.next();
                    try {
                        // A lookup or drawing failure is logged and leaves the slot hidden, but j
                        // still advances, so that package still uses up a slot.
                        Drawable icon = ProxyPackageManager.getInstance().getApplicationIcon(s);
                        Bitmap bitmap = toBitmap(icon);
                        remoteViews.setImageViewBitmap(iconIds[j], bitmap);
                        remoteViews.setViewVisibility(iconIds[j], View.VISIBLE);
                    } catch (Exception e) {
                        LogUtil.error(e);
                    }
                    j++;
                    // Stops once the sixth slot is used. With eight packages, six slots are filled
                    // and the "..." marker below becomes visible.
                    if (j > iconIds.length - 1) {
                        LogUtil.debug(LOG_TAG, "max support 7 icon");
                        break;
                    }
                }

                if (linkedHashSet.size() > iconIds.length) {
                    remoteViews.setTextViewText(IdResources.nc_style_text, "...");
                    remoteViews.setViewVisibility(IdResources.nc_style_text, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(IdResources.nc_style_text, View.GONE);
                }

                Intent intent = new Intent();
                intent.setClassName(context, "com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanFloatingActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("statics_enter_type", 1);

                // Request code 0 keeps the card tap separate from the big icon's PendingIntent,
                // which uses request code 1.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Must run after the default image set at 176, so that a configured picture can
                // replace it.
                changeIcon(context, remoteViews);

                Notification notification = new Notification();
                notification.icon = DrawableIds.ic_notifyclean_ticker_icon;
                // 2 is Notification.FLAG_ONGOING_EVENT, which makes the card ongoing.
                notification.flags = notification.flags | 2;
                notification.contentView = remoteViews;
                notification.contentIntent = pendingIntent;
                // Uses the same id 5 as every cancel, so each post replaces the previous card.
                postNotification(5, notification);
            }
        } else {
            LogUtil.warn(LOG_TAG, "normal null");
            cancelNotification(5);
        }
    }

    /**
     * After posting, runs "dumpsys notification" through RootShell. A null result or null output
     * skips the check, and every Throwable from posting or from the shell is swallowed.
     */
    public static void postNotification(int id, Notification notification)
    {
        try
        {
            ((NotificationManager)KApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
            // Report an error when the posted notification does not appear in the system's dump
            ShellResult shellRet = RootShell.getInstance().execute("dumpsys notification");
            if(shellRet != null && shellRet.output != null && !shellRet.output.contains(AppContext.getContext().getPackageName()))
            {
                // Reported with type 1 and the current time in milliseconds.
                NotifyShowErrorEntity notifyShowErrorEntity = new NotifyShowErrorEntity(1, System.currentTimeMillis());
                NotifyErrorReporter.report(notifyShowErrorEntity);
            }
        }
        catch(Throwable throwable) { }
    }

    /**
     * Draws the drawable stretched into a new 64x64 ARGB_8888 bitmap; setBounds changes the bounds
     * of the drawable passed in. A null drawable throws NullPointerException, which the icon loop
     * in showNotifyCard catches.
     */
    public static Bitmap toBitmap(Drawable drawable)
    {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
