/*
 * Holds the quick-settings state for one QuickSettingsManager. It keeps an ordered list of infos
 * with an index by handler ID, the cloud items seen during loading, and two queues of pending
 * additions and removals. The manager reads these fields directly and changes them only through
 * these methods. addQuickInfo and removeQuickInfo keep the list and the index in step.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.notifydex.cloudlist.NotifyDynamicCloudListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class QuickSettingsData
{
    final QuickSettingsManager manager;
    /**
     * Display order of the infos; each handler ID appears at most once, enforced through
     * quickMapById.
     */
    List quickList;
    /**
     * Maps handler ID to the same info objects that quickList holds.
     */
    HashMap quickMapById;
    List cloudItems;
    List pendingCloudItems;
    List pendingQuickInfos;

    QuickSettingsData(QuickSettingsManager quicksettingsmanager)
    {
        manager = quicksettingsmanager;
        quickList = new ArrayList();
        quickMapById = new HashMap();
        cloudItems = new ArrayList();
        pendingCloudItems = new ArrayList();
        pendingQuickInfos = new ArrayList();
    }

    /**
     * Appends only when the info is non-null, its handler ID is non-null and the ID is not yet
     * indexed, so a duplicate ID keeps the first info. The info is expected to carry a handler,
     * since the key is read from it.
     */
    void addQuickInfo(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        if(notifydynamicquicksettingsinfo != null)
        {
            String s = notifydynamicquicksettingsinfo.getAbsQuickHandler().getHandlerId();
            if(s != null && !quickMapById.containsKey(s))
            {
                quickList.add(notifydynamicquicksettingsinfo);
                quickMapById.put(s, notifydynamicquicksettingsinfo);
            }
        }
    }

    final void clearQuickInfos()
    {
        quickList.clear();
        quickMapById.clear();
    }

    void removeQuickInfo(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        if(notifydynamicquicksettingsinfo != null)
        {
            String s = notifydynamicquicksettingsinfo.getAbsQuickHandler().getHandlerId();
            if(s != null && quickMapById.containsKey(s))
            {
                quickMapById.remove(s);
                // The list removal matches by equals, while the index removal matches by handler
                // ID.
                quickList.remove(notifydynamicquicksettingsinfo);
            }
        }
    }

    void addCloudItem(NotifyDynamicCloudListItem notifydynamiccloudlistitem)
    {
        // Duplicates are detected with equals, so an equal item is stored once.
        if(notifydynamiccloudlistitem != null && !cloudItems.contains(notifydynamiccloudlistitem))
            cloudItems.add(notifydynamiccloudlistitem);
    }

    private void clearCloudItems()
    {
        cloudItems.clear();
    }

    void addPendingCloudItem(NotifyDynamicCloudListItem notifydynamiccloudlistitem)
    {
        // An item already queued is not queued twice; clearPendingCloudItems empties the queue
        // after refreshLists applies it.
        if(pendingCloudItems != null && !pendingCloudItems.contains(notifydynamiccloudlistitem))
            pendingCloudItems.add(notifydynamiccloudlistitem);
    }

    final void clearPendingCloudItems()
    {
        pendingCloudItems.clear();
    }

    final void addPendingQuickInfo(NotifyDynamicQuickSettingsInfo notifydynamicquicksettingsinfo)
    {
        if(pendingQuickInfos != null && !pendingQuickInfos.contains(notifydynamicquicksettingsinfo))
            pendingQuickInfos.add(notifydynamicquicksettingsinfo);
    }

    final void clearPendingQuickInfos()
    {
        pendingQuickInfos.clear();
    }

    /**
     * Empties all four collections, so the next QuickSettingsManager.loadData sees an empty list
     * and starts a fresh load.
     */
    final void clearAll()
    {
        clearQuickInfos();
        clearCloudItems();
        clearPendingCloudItems();
        clearPendingQuickInfos();
    }
}
