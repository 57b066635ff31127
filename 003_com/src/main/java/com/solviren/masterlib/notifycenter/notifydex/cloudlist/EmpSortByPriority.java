/*
 * Orders cloud list items by ascending position, so sorting with this comparator puts items with
 * lower getPosition values first.
 */
package com.solviren.masterlib.notifycenter.notifydex.cloudlist;

import java.util.Comparator;

public class EmpSortByPriority implements Comparator<NotifyDynamicCloudListItem> {
    @Override
    public int compare(NotifyDynamicCloudListItem notifyDynamicCloudListItem, NotifyDynamicCloudListItem notifyDynamicCloudListItem2) {
        return notifyDynamicCloudListItem.getPosition() - notifyDynamicCloudListItem2.getPosition();
    }
}
