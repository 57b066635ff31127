/*
 * Posts or cancels the ongoing notification card with id 9, which shows a collected count and the
 * icons of the apps involved. runInBackground checks support, AccessSettings.isAccessEnabled,
 * notify access and listener connection. It then takes the package list from the Bundle and the
 * live count from NotifyAccessProxy, and passes both to showCard. showCard fills a RemoteViews
 * layout, points the card click at AccessNotifyFloatingActivity, lets bindBigIcon choose the big
 * icon's image and target, and posts through NotifyCleanTask. Each path that cannot show the card
 * cancels id 9 instead.
 */
package com.solviren.kingmaster.toolbox.access.notify.task;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.common.app.KApplication;
import com.solviren.common.framework.task.BundleTask;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.kingmaster.toolbox.access.notify.compat.ComponentToggler;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.notifyclean.task.NotifyCleanTask;
import com.solviren.masterlib.notifyclean.sniffer.ItemViewUtil;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.master.webview.NotifyIconProvider;
import com.solviren.resources.DrawableIds;
import com.solviren.resources.LayoutIds;
import com.solviren.resources.StringIds;
import com.solviren.resources.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import lanlalin.module.network.shark.conch.entity.NotificationIconEntity;

/**
 * 判断是否继续卡片通知
 * 
 * 
 */
public class NotifyCardTask extends BundleTask
{

    /**
     * These are the six icon slots of the card layout, filled in order, so at most six distinct
     * apps get a slot.
     */
    private static int[] iconIds = { ViewIds.nc_style_icon1, ViewIds.nc_style_icon2, ViewIds.nc_style_icon3,
            ViewIds.nc_style_icon4, ViewIds.nc_style_icon5, ViewIds.nc_style_icon6 };

    @Override
    protected Object doInBackground(Object param)
    {
        // The parameter must be a Bundle or null; any other type fails the cast.
        return runInBackground((Bundle) param);
    }

    @Override
    protected Bundle runInBackground(Bundle params)
    {
        // If any of the four checks fails, the card is removed, so a card from an earlier run does
        // not stay up after access is lost or the listener disconnects.
        if (!ComponentToggler.isSupported() || !AccessSettings.isAccessEnabled(getContext())
                || !NotifyAccessChecker.isNotifyAccessEnabled() || !NotifyAccessProxy.getInstance().isListenerConnected())
        {
            cancelNotification(9);
            return null;
        }

        // 获取透传的pkgName、count
        ArrayList listPkgName = null;
        if (params != null)
        {
            // This stays null when no Bundle or no "key_pkg" list is passed, and showCard then
            // cancels the card.
            listPkgName = params.getStringArrayList("key_pkg");
        }
        // The count is the service's current one: the tasks of quick posts finish in any order,
        // so the count a task carries may be old. The carried count is kept if the call fails.
        int count = NotifyAccessProxy.getInstance().getNotificationCount();
        if (count < 0 && params != null)
        {
            // Bundle.getInt gives 0 when "key_count" is absent.
            count = params.getInt("key_count");
        }

        showCard(getContext(), listPkgName, count);

        return null;
    }

    /**
     * 展示卡片
     * 
     * @param context
     * @param listPkgName
     */
    public static void showCard(Context context, ArrayList listPkgName, int count)
    {

        // A null list cancels the card, while an empty list still posts it with every icon slot
        // hidden.
        if (listPkgName != null)
        {
            // This is true under a dark theme, which selects the white count background and the
            // lighter, partly transparent text colours below.
            boolean isLightStyle = ItemViewUtil.isDarkTheme(context);

            RemoteViews mRemoteView = new RemoteViews(context.getPackageName(),
                    LayoutIds.aaaaa0_notify_clean_card);
            mRemoteView.setImageViewResource(ViewIds.nc_style_big_icon, DrawableIds.notification_common_selector);
            // 设置title_count的背景，随风格变化
            mRemoteView.setImageViewResource(ViewIds.title_count_bg,
                    isLightStyle ? DrawableIds.ic_notifyclean_ongoing_icon_w
                            : DrawableIds.ic_notifyclean_ongoing_icon_b);
            // title
            String title = AppContext.getAppContext().getString(StringIds.notify_clean_collect_the_following_app);
            mRemoteView.setTextViewText(ViewIds.nc_style_title, title);
            mRemoteView.setTextColor(ViewIds.nc_style_title, isLightStyle ? 0x80ffffff : 0xff757575);// 不同风格，字体颜色不同
            mRemoteView.setTextViewText(ViewIds.title_count, String.valueOf(count));
            mRemoteView.setTextColor(ViewIds.title_count, isLightStyle ? 0xb2ffffff : 0xff212121);// 不同风格，字体颜色不同

            // icon
            for (int i = 0; i < iconIds.length; i++)
            {
                // Each slot starts hidden and is shown only once an icon has been set in it, so
                // unused or failed slots stay invisible.
                mRemoteView.setViewVisibility(iconIds[i], View.GONE);
            }
            mRemoteView.setViewVisibility(ViewIds.nc_style_text, View.GONE);
            // The map only records which package names have been seen; its values are never read.
            // Duplicates are skipped before taking a slot, so ["a","b","a","c"] fills slots 0, 1
            // and 2 with a, b and c.
            HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
            int i = 0;
            for (Iterator iterator = listPkgName.iterator(); iterator.hasNext();)
            {
                String newPkgName = (String) iterator.next();
                Integer value = hashMap.get(newPkgName);
                if (value != null)
                    continue;
                hashMap.put(newPkgName, 0);

                Drawable apk;
                // If the icon lookup or bitmap conversion throws, the slot stays hidden. The index
                // still advances, so that slot stays empty and the next app takes the following
                // one.
                try
                {
                    apk = ProxyPackageManager.getInstance().getApplicationIcon(newPkgName);
                    Bitmap tempBitmap = NotifyCleanTask.toBitmap(apk);
                    mRemoteView.setImageViewBitmap(iconIds[i], tempBitmap);
                    mRemoteView.setViewVisibility(iconIds[i], View.VISIBLE);
                }
                catch (Exception e)
                {
                }
                i++;
                // The loop stops once the sixth distinct package has taken a slot, and later names
                // are not examined.
                if (i > (iconIds.length - 1))
                    break;
            }
            if (hashMap.size() > (iconIds.length))
            {
                mRemoteView.setTextViewText(ViewIds.nc_style_text, "...");
                mRemoteView.setViewVisibility(ViewIds.nc_style_text, View.VISIBLE);
            }
            else
            {
                mRemoteView.setViewVisibility(ViewIds.nc_style_text, View.GONE);
            }

            // 卡片click
            Intent intent = new Intent();
            intent.setClassName(context, "com.solviren.kingmaster.toolbox.access.notify.ui.AccessNotifyFloatingActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 keeps the card's PendingIntent apart from the big icon's, which uses
            // 1.
            PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // This runs after the layout is filled, so it may replace the big icon image set above
            // and attaches the big icon's own click target.
            bindBigIcon(context, mRemoteView);

            Notification mNotification = new Notification();
            mNotification.icon = DrawableIds.ic_notifyclean_ticker_icon;
            // The ongoing flag keeps the user from swiping the card away.
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
            mNotification.contentView = mRemoteView;
            mNotification.contentIntent = mPendingIntent;

            // Id 9 is the one cancelNotification removes, so each post replaces the previous card.
            NotifyCleanTask.postNotification(9, mNotification);
        }
        else
        {
            cancelNotification(9);
        }
    }

    private static void cancelNotification(int id)
    {
        try
        {
            // Any failure getting the manager or cancelling is discarded, and cancelling an id
            // that is not showing does nothing.
            NotificationManager mNotificationMgr = (NotificationManager) KApplication.getAppContext().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            mNotificationMgr.cancel(id);
        }
        catch (Throwable e)
        {
        }
    }

    /**
     * Three cases fall back to bindMainAction: notify icons switched off in SettingsStore, no
     * entity from NotifyIconProvider, or no scaled bitmap. The big icon shows the downloaded
     * picture and opens NotifyIconActivity only when a 256 by 256 bitmap comes back.
     */
    private static void bindBigIcon(Context context, RemoteViews mRemoteView)
    {
        if (SettingsStore.getInstance().isNotifyIconEnabled())
        {
            NotificationIconEntity iconEntity = NotifyIconProvider.getIconEntity();

            if (iconEntity != null)
            {
                // 如果有 webview resource 可填充
                Intent intent = new Intent();
                intent.setClassName(context, "com.solviren.master.webview.NotifyIconActivity");

                String title = iconEntity.getTitle();
                String url = iconEntity.getClickJumpUrl();
                long taskId = iconEntity.getTaskId();
                String picDownloadUrl = iconEntity.getPicDownloadUrl();

                intent.putExtra("title", title);
                intent.putExtra("url", url);
                // The task id goes in as a String extra, so 42 becomes "42".
                intent.putExtra("taskId", String.valueOf(taskId));

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 is shared with bindMainAction, but the two intents name different
                // activities. FLAG_UPDATE_CURRENT therefore updates each one's own PendingIntent.
                PendingIntent pendIntent = PendingIntent.getActivity(context, 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mRemoteView.setOnClickPendingIntent(ViewIds.nc_style_big_icon, pendIntent);

                // bind 图片
                Bitmap photoBitmap = BitmapLoader.loadBitmap(picDownloadUrl);
                // If the load and scale yield null, bindMainAction rebinds the big icon to the
                // main screen and replaces the click target set just above.
                Bitmap resizeBitmap = BitmapLoader.scaleBitmap(photoBitmap, 256, 256);
                if (resizeBitmap != null)
                {
                    mRemoteView.setImageViewBitmap(ViewIds.nc_style_big_icon, resizeBitmap);
                }
                else
                {
                    bindMainAction(context, mRemoteView);
                }
            }
            else
            {
                // 如果没有 webview resource 则跳主页
                bindMainAction(context, mRemoteView);
            }
        }
        else
        {
            bindMainAction(context, mRemoteView);
        }
    }

    /**
     * Points the big icon at KmMainActivity with "ongoing_notify_enter_static" set to true. It
     * also restores the default selector image, which replaces any bitmap set earlier on this
     * RemoteViews.
     */
    private static void bindMainAction(Context context, RemoteViews mRemoteView)
    {
        // 如果没有 webview resource 则跳主页
        Intent intent = new Intent();
        intent.setClassName(context, "com.solviren.master.main.ui.KmMainActivity");
        intent.putExtra("ongoing_notify_enter_static", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteView.setOnClickPendingIntent(ViewIds.nc_style_big_icon, pendIntent);
        mRemoteView.setImageViewResource(ViewIds.nc_style_big_icon, DrawableIds.notification_common_selector);
    }

}
