/*
 * Process-wide holder of the notification center's quick-settings tiles. Cloud-list items pass
 * through loadCloudData, which builds an info with a handler for each item it accepts, into the
 * shared QuickSettingsData; the UI reads the ordered list through getDisplayList. sortByUser
 * reorders that list using the handler IDs written by serializeQuickSettingsInfo. loadData reports
 * at once when the list has entries and otherwise starts the CloudLoadTask; reload empties
 * everything first to force that load. Changes queued with addPendingCloudItem and
 * addPendingQuickInfo take effect only when refreshLists runs.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.util.FileUtils;
import com.solviren.common.framework.broadcast.BroadcastDispatcher;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.config.locale.LanguageUtil;
import com.solviren.masterlib.DrawableIds;
import com.solviren.masterlib.StringResourceIds;
import com.solviren.masterlib.notifycenter.notifydex.Executor4Dex;
import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.EmpSortByPriority;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListItem;
import com.solviren.masterlib.notifycenter.notifydex.dynamic.NotifyDynamicManager;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IExecutor4Dex;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifyDynamicCompat;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickSettingsManager
{
    private static QuickSettingsManager instance;
    /**
     * Created once with this manager; every load that loadData triggers goes through this same
     * task object.
     */
    private ThreadStarter loadTask;
    /**
     * Package-private so CloudLoadTask can notify it; each loadData call replaces it, and it may
     * be null.
     */
    QuickSettingsListener listener;
    private Context context;
    private QuickSettingsData data;
    /**
     * When this is null, loadCloudData adds nothing, so the list stays empty.
     */
    private INotifyDynamicCompat compat;
    private IExecutor4Dex executor;
    /**
     * Only stored for callers to query; reload resets it to false.
     */
    private boolean refreshPending;

    private QuickSettingsManager(Context context)
    {
        refreshPending = false;
        loadTask = new CloudLoadTask(this);
        this.context = context;
        data = new QuickSettingsData(this);
        compat = NotifyDynamicManager.getInstance().getCompat();
        executor = new Executor4Dex();
        // This runs once per process because the constructor runs once. Package add/remove and
        // cloud-list updates then reach QuickInstallReceiver.
        BroadcastDispatcher.register(0, QuickInstallReceiver.class, "android.intent.action.PACKAGE_ADDED", "android.intent.action.PACKAGE_REMOVED", "com.solviren.master.action.CLOUD_LIST_UPDATE");
    }

    /**
     * The context from the first call is kept for the life of the process; contexts passed later
     * are ignored.
     */
    public static QuickSettingsManager getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized(QuickSettingsManager.class)
            {
                if(instance == null)
                    instance = new QuickSettingsManager(context);
            }
        }
        return instance;
    }

    /**
     * Mode 1 returns at most the first 12 entries, mode 2 the whole list, and any other value the
     * first 5. For example, with 8 entries mode 1 gives all 8 and the default mode gives entries 0
     * to 4. The shortened results are subList views backed by the live quick list.
     */
    public List getDisplayList(int i)
    {
        List list = null;
        // With no entries it starts a load for the current listener and returns null; the caller
        // gets data only after onLoaded.
        if(isQuickListEmpty())
            loadData(listener);
        else
        if(i == 1)
        {
            if(getQuickList().size() > 12)
                list = getQuickList().subList(0, 12);
            else
                list = getQuickList();
        } else
        if(i == 2)
        {
            list = getQuickList();
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("NOTIFY_CENTER_QUICK_STATUS_EDIT : ")).append(list.size()).toString());
        } else
        {
            List list1 = getQuickList();
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("NOTIFY_CENTER_QUICK_STATUS_COLLAPSE: ")).append(list1.size()).toString());
            if(list1 != null && list1.size() > 5)
                list = list1.subList(0, 5);
            else
                list = list1;
        }
        return list;
    }

    /**
     * Stores the listener first so the CloudLoadTask notifies the caller that asked most recently.
     * When the list already has entries, onLoaded runs on the calling thread before this method
     * returns.
     */
    public synchronized void loadData(QuickSettingsListener quicksettingslistener)
    {
        boolean flag = isQuickListEmpty();
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("loadData: ")).append(flag).toString());
        listener = quicksettingslistener;
        if(!flag)
        {
            if(listener != null)
                listener.onLoaded();
        } else
        {
            loadTask.startThread();
        }
    }

    // Reorders the quick list by the order the user saved last time
    final void sortByUser()
    {
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", "[method: sortByUser ] ");
        // Example: list [A, B, C, D] and saved IDs [C, X, A]. X matches nothing and is skipped,
        // giving [C, A], and the remaining [B, D] follow in their loaded order, so the result is
        // [C, A, B, D].
        ArrayList arraylist = unSerializeQuickSettingsInfo();
        if(arraylist != null && !arraylist.isEmpty())
        {
            ArrayList arraylist1 = new ArrayList();
            for(Object obj : arraylist)
            {
                String s = (String)obj;
                NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo = (NotifyDynamicQuickSettingsInfo)data.quickMapById.get(s);
                if(notifydynamicquicksettingsinfo != null)
                {
                    arraylist1.add(notifydynamicquicksettingsinfo);
                    // Taking the matched entry out of the data means a saved ID that repeats finds
                    // nothing the second time, and it leaves only the unsaved entries for the
                    // append below.
                    removeQuickSettingInfo(notifydynamicquicksettingsinfo);
                }
            }

            arraylist1.addAll(getQuickList());
            // Clearing and re-adding through addToQuickSettingList rebuilds the id map together
            // with the list.
            clearQuickList();
            int i = arraylist1.size();
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("sort by user : ")).append(i).toString());
            for(int j = 0; j < i; j++)
                addToQuickSettingList((NotifyDynamicQuickSettingsInfo)arraylist1.get(j));

        } else
        {
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", "[method: sortByUser ] null == sourceList || sourceList.isEmpty()");
        }
    }

    private boolean isQuickListEmpty()
    {
        return getQuickList() == null || getQuickList().isEmpty();
    }

    public void setRefreshPending(boolean flag)
    {
        refreshPending = flag;
    }

    public boolean isRefreshPending()
    {
        return refreshPending;
    }

    /**
     * Because clearAll empties the list first, loadData always starts a new cloud load here rather
     * than reporting the old data.
     */
    public void reload()
    {
        clearAll();
        loadData(listener);
        setRefreshPending(false);
    }

    /**
     * Sorts the items by priority and turns each one into an info with a handler, appending it in
     * that order. Data type 2 builds a built-in system tile, type 3 a cloud tile that is always
     * added, and type 4 an app-dependent tile that is added only when it passes isFilterCloudItem.
     * Type 1 and unknown types add nothing. A null or empty list changes nothing.
     */
    void loadCloudData(List list)
    {
        if(list != null && !list.isEmpty())
        {
            INotifyDynamicCompat inotifydynamiccompat = compat;
            if(inotifydynamiccompat != null)
            {
                // The sort happens before adding because addQuickInfo appends, so priority decides
                // the initial display order until sortByUser runs.
                Collections.sort(list, new EmpSortByPriority());
                for(Object obj : list)
                {
                    NotifyDynamicCloudListItem notifydynamiccloudlistitem = (NotifyDynamicCloudListItem)obj;
                    if(notifydynamiccloudlistitem.getDataType() == 1)
                        continue;
                    LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: loadCloudData ] item : ")).append(notifydynamiccloudlistitem.getUniId()).toString());
                    NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo = new NotifyDynamicQuickSettingsInfo();
                    switch(notifydynamiccloudlistitem.getDataType())
                    {
                    default:
                        break;

                    case 2: // '\002'
                        addSystemQuickSettingList(notifydynamicquicksettingsinfo, notifydynamiccloudlistitem, inotifydynamiccompat);
                        break;

                    case 3: // '\003'
                        notifydynamicquicksettingsinfo.setNotifyDynamicCloudListItemInfo(notifydynamiccloudlistitem);
                        AbsQuickHandler absquickhandler = inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 3, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo);
                        notifydynamicquicksettingsinfo.setAbsQuickHandler(absquickhandler);
                        addToQuickSettingList(notifydynamicquicksettingsinfo);
                        break;

                    case 4: // '\004'
                        notifydynamicquicksettingsinfo.setNotifyDynamicCloudListItemInfo(notifydynamiccloudlistitem);
                        AbsQuickHandler launcherhandler = inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 4, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo);
                        notifydynamicquicksettingsinfo.setAbsQuickHandler(launcherhandler);
                        // The item is recorded in the cloud items whether or not the filter below
                        // hides it.
                        addCloudItem(notifydynamiccloudlistitem);
                        // The root state feeds the open-style rule inside isFilterCloudItem.
                        boolean flag = RootShell.getInstance().hasRootPermission();
                        boolean flag1;
                        try
                        {
                            flag1 = isFilterCloudItem(notifydynamiccloudlistitem, flag);
                            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: loadCloudData ] isFilter \uff1a ")).append(flag1).toString());
                        }
                        catch(PackageManager.NameNotFoundException namenotfoundexception)
                        {
                            LogUtil.logException("km_m_notification_center_NotifyDynamicQuickManager", namenotfoundexception);
                            // A package the package manager does not know is treated as filtered,
                            // so its tile is skipped.
                            flag1 = true;
                        }
                        if(!flag1)
                        {
                            addToQuickSettingList(notifydynamicquicksettingsinfo);
                            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("cloudList added info : ")).append(notifydynamiccloudlistitem.toString()).toString());
                        }
                        break;
                    }
                }

            }
        }
    }

    /**
     * Picks the label and icon resource IDs for a built-in tile by its unique ID and asks the
     * compat layer for a type-2 handler built from them. Only the listed IDs produce a tile; the
     * calculator ID and any unknown ID leave the info unused.
     */
    private void addSystemQuickSettingList(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo, NotifyDynamicCloudListItem notifydynamiccloudlistitem, INotifyDynamicCompat inotifydynamiccompat)
    {
        notifydynamicquicksettingsinfo.setNotifyDynamicCloudListItemInfo(notifydynamiccloudlistitem);
        switch(notifydynamiccloudlistitem.getUniId())
        {
        case "com.quick.wifi":
        {
            // The layout is label, enabled icon, disabled icon; the system-setting and speed-up
            // tiles pass only a label and one icon.
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_wifi, DrawableIds.notify_center_wifi, DrawableIds.notify_center_wifi_disable
            });
            AbsQuickHandler absquickhandler = inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai);
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: addSystemQuickSettingList ] wifiHandler : ")).append(absquickhandler == null).toString());
            notifydynamicquicksettingsinfo.setAbsQuickHandler(absquickhandler);
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.system.setting":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_system, DrawableIds.notify_center_qs_system_setting
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.rotation":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_rotation_auto, DrawableIds.notify_center_rotation, DrawableIds.notify_center_rotation_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.ringer":
        {
            // Three label and icon pairs, one for each ringer mode: silent, vibrate and ring.
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_ringer_slient, DrawableIds.notify_center_mute, StringResourceIds.notify_center_quick_settings_ringer_shake, DrawableIds.notify_center_vibrate, StringResourceIds.notify_center_quick_settings_ringer, 
                DrawableIds.notify_center_ringer
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.mobile.data":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_mobile_data, DrawableIds.notify_center_data, DrawableIds.notify_center_data_disalbe
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.gps":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_gps, DrawableIds.notify_center_gps, DrawableIds.notify_center_gps_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.air.plane":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_air_plane, DrawableIds.notify_center_airplane, DrawableIds.notify_center_airplane_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.auto.brightness":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_auto_brightness, DrawableIds.notify_center_auto, DrawableIds.notify_center_auto_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.blue.tooth":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_settings_blue_tooth, DrawableIds.notify_center_bluetooth, DrawableIds.notify_center_bluetooth_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.flash.light":
        {
            int ai[] = (new int[] {
                StringResourceIds.notify_center_quick_flashlight, DrawableIds.notify_center_flashlight, DrawableIds.notify_center_flashlight_disable
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.km":
        {
            int ai[] = (new int[] {
                StringResourceIds.speed_up, DrawableIds.notify_center_kingmaster
            });
            notifydynamicquicksettingsinfo.setAbsQuickHandler(inotifydynamiccompat.getNotifyCenterQuickHandlerById(context, executor, 2, notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo, ai));
            addToQuickSettingList(notifydynamicquicksettingsinfo);
            break;
        }

        case "com.quick.calculator":
        default:
            break;
        }
    }

    // Returns true when the cloud item must not be shown
    private boolean isFilterCloudItem(NotifyDynamicCloudListItem notifydynamiccloudlistitem, boolean flag)
        throws PackageManager.NameNotFoundException
    {
        // Starts as filtered, so every path that does not reach the version check hides the item.
        boolean flag1 = true;
        String s = notifydynamiccloudlistitem.getPkgName();
        boolean flag2;
        // An app that is not installed, or a language that differs from the current one, keeps the
        // item filtered.
        if(ProxyPackageManager.getInstance().getApplicationInfo(s, 0) != null)
            flag2 = true;
        else
            flag2 = false;
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: isFilterCloudItem ] isAppExit : ")).append(flag2).toString());
        if(flag2 && notifydynamiccloudlistitem.getLanguage() == LanguageUtil.getCurrentLanguage())
        {
            int i = notifydynamiccloudlistitem.getOpenStyle();
            LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: isFilterCloudItem ] settingsStyle : ")).append(i).toString());
            boolean flag3;
            // Open style 0 is allowed only with root permission; without root the item stays
            // hidden.
            if(i == 0 && !flag)
                flag3 = true;
            else
                flag3 = false;
            if(flag3)
            {
                flag1 = flag3;
            } else
            {
                PackageInfo packageinfo = ProxyPackageManager.getInstance().getPackageInfo(s, 0);
                if(packageinfo == null)
                {
                    // When no package info comes back, flag3 is false on this path, so the item is
                    // shown without a version check.
                    flag1 = flag3;
                } else
                {
                    int j = packageinfo.versionCode;
                    LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: isFilterCloudItem ] infoVerCode : ")).append(j).toString());
                    // Example: min 100 and max 200 show the item for version 150 and hide it for
                    // 250; with max -1, any version from 100 upward shows it.
                    int k = notifydynamiccloudlistitem.getMaxVercode();
                    int l = notifydynamiccloudlistitem.getMinVercode();
                    // -1 means no upper version bound
                    if(k == -1)
                    {
                        if(j >= l)
                            flag1 = false;
                    } else
                    if(j >= l && j <= k)
                        flag1 = false;
                }
            }
        }
        return flag1;
    }

    /**
     * Builds an info of quick-settings type 1 whose handler is looked up using the item's own data
     * type, unlike loadCloudData, which fixes the type for each case.
     */
    private NotifyDynamicQuickSettingsInfo createQuickSettingsInfo(NotifyDynamicCloudListItem notifydynamiccloudlistitem)
    {
        NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo = new NotifyDynamicQuickSettingsInfo();
        notifydynamicquicksettingsinfo.setQuickSettingsType(1);
        notifydynamicquicksettingsinfo.setNotifyDynamicCloudListItemInfo(notifydynamiccloudlistitem);
        AbsQuickHandler absquickhandler = compat.getNotifyCenterQuickHandlerById(context, executor, notifydynamiccloudlistitem.getDataType(), notifydynamiccloudlistitem.getUniId(), notifydynamicquicksettingsinfo);
        notifydynamicquicksettingsinfo.setAbsQuickHandler(absquickhandler);
        return notifydynamicquicksettingsinfo;
    }

    /**
     * Applies the queued additions and then the queued removals, and empties each queue once it
     * has been applied. When flag is true and at least one entry was added or removed, the
     * notification-center state holder resets its listener. With both queues empty nothing changes
     * and no reset happens.
     */
    public void refreshLists(boolean flag)
    {
        boolean flag1 = false;
        List list = getPendingCloudItems();
        if(list != null && !list.isEmpty())
        {
            for(Object obj : list)
            {
                addToQuickSettingList(createQuickSettingsInfo((NotifyDynamicCloudListItem)obj));
                flag1 = true;
            }

            clearPendingCloudItems();
        }
        List list1 = getPendingQuickInfos();
        if(list1 != null && !list1.isEmpty())
        {
            for(Object obj : list1)
            {
                // Removal goes by handler ID, so an info queued here also removes a tile added
                // above if it has the same ID.
                removeQuickSettingInfo((NotifyDynamicQuickSettingsInfo)obj);
                flag1 = true;
            }

            clearPendingQuickInfos();
        }
        if(flag && flag1)
            NotifyCenterStateHolder.getInstance().resetListener();
    }

    /**
     * Asks each tile's handler to refresh its displayed state; entries without a handler are
     * skipped.
     */
    public void refreshHandlers()
    {
        List list = getQuickList();
        if(list != null && !list.isEmpty())
        {
            int i = list.size();
            for(int j = 0; j < i; j++)
            {
                NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo = (NotifyDynamicQuickSettingsInfo)list.get(j);
                if(notifydynamicquicksettingsinfo.getAbsQuickHandler() != null)
                    notifydynamicquicksettingsinfo.getAbsQuickHandler().handleUpdateInfo(true);
            }

        }
    }

    private void clearAll()
    {
        data.clearAll();
    }

    private void addToQuickSettingList(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", (new StringBuilder("[method: addToQuickSettingList ] info: ")).append(notifydynamicquicksettingsinfo.getHandleId()).toString());
        data.addQuickInfo(notifydynamicquicksettingsinfo);
    }

    private void clearQuickList()
    {
        data.clearQuickInfos();
    }

    /**
     * Returns the live list, so changes made by the caller change the manager's data.
     */
    public List getCloudItems()
    {
        return data.cloudItems;
    }

    private void addCloudItem(NotifyDynamicCloudListItem notifydynamiccloudlistitem)
    {
        data.addCloudItem(notifydynamiccloudlistitem);
    }

    public List getQuickList()
    {
        return data.quickList;
    }

    private List getActiveQuickList()
    {
        return data.quickList;
    }

    private void removeQuickSettingInfo(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        data.removeQuickInfo(notifydynamicquicksettingsinfo);
    }

    public void addPendingCloudItem(NotifyDynamicCloudListItem notifydynamiccloudlistitem)
    {
        data.addPendingCloudItem(notifydynamiccloudlistitem);
    }

    private List getPendingCloudItems()
    {
        return data.pendingCloudItems;
    }

    private void clearPendingCloudItems()
    {
        data.clearPendingCloudItems();
    }

    public void addPendingQuickInfo(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        data.addPendingQuickInfo(notifydynamicquicksettingsinfo);
    }

    private List getPendingQuickInfos()
    {
        return data.pendingQuickInfos;
    }

    private void clearPendingQuickInfos()
    {
        data.clearPendingQuickInfos();
    }

    /**
     * Saves the current tile order as a list of handler IDs, which sortByUser reads back through
     * unSerializeQuickSettingsInfo. An empty list writes nothing, so the previously saved order
     * stays.
     */
    public void serializeQuickSettingsInfo()
    {
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", "[method: serializeQuickSettingsInfo ] ");
        List list = getActiveQuickList();
        if(list != null && !list.isEmpty())
        {
            String s = (new StringBuilder()).append(context.getFilesDir()).append(File.separator).append("k_notify_quick").toString();
            File file = new File(s);
            // The old directory is deleted first because File.mkdirs returns false for a directory
            // that already exists, which would skip the write.
            if(file.exists())
                FileUtils.deleteDirectory(file.getAbsolutePath());
            if(file.mkdirs())
            {
                int i = list.size();
                ArrayList arraylist = new ArrayList(i);
                for(int j = 0; j < i; j++)
                {
                    NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo = (NotifyDynamicQuickSettingsInfo)list.get(j);
                    if(notifydynamicquicksettingsinfo != null && notifydynamicquicksettingsinfo.getAbsQuickHandler() != null)
                        arraylist.add(notifydynamicquicksettingsinfo.getAbsQuickHandler().getHandlerId());
                }

                // When no entry has a handler, the directory is left empty, and
                // unSerializeQuickSettingsInfo then returns null.
                if(!arraylist.isEmpty())
                    StorageUtil.open((new StringBuilder()).append(s).append(File.separator).append("notify_quick").toString()).write(arraylist);
            }
        }
    }

    /**
     * Reads every plain file in the save directory and keeps the last list that was read
     * successfully; a file that fails to read is logged and skipped. Returns null when the
     * directory is missing or no file could be read.
     */
    public ArrayList unSerializeQuickSettingsInfo()
    {
        Object obj = null;
        LogUtil.log("km_m_notification_center_NotifyDynamicQuickManager", "[method: unSerializeQuickSettingsInfo ] ");
        File file = new File((new StringBuilder()).append(context.getFilesDir()).append(File.separator).append("k_notify_quick").toString());
        if(file.exists())
        {
            File afile[] = file.listFiles();
            if(afile != null)
            {
                for(int i = 0; i < afile.length; i++)
                    try
                    {
                        if(!afile[i].isDirectory())
                            obj = (ArrayList)StorageUtil.open(afile[i].getAbsolutePath()).read();
                    }
                    catch(Exception exception)
                    {
                        LogUtil.logException("km_m_notification_center_NotifyDynamicQuickManager", exception);
                    }

            }
        }
        return ((ArrayList) (obj));
    }
}
