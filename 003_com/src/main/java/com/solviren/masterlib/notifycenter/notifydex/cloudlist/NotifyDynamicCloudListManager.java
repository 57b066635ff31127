/*
 * Turns the stored cloud list into NotifyDynamicCloudListItem objects in list order and returns
 * them as a raw List. Numbers missing from data4 are filled from defaults.
 */
package com.solviren.masterlib.notifycenter.notifydex.cloudlist;

import com.solviren.masterlib.network.updatelist.UpdateListManager;

import java.util.ArrayList;
import java.util.List;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

/**
 * Reads the quick-settings tiles from cloud list 40419. Each element: data1 the type, data2 the
 * unique id, data3 the package, data4 "position;language;openStyle;minVercode;maxVercode" (parts
 * left out: the element's place in the list, 0, 1, 0, -1). Elements that do not parse are skipped.
 */
public final class NotifyDynamicCloudListManager {

    private NotifyDynamicCloudListManager() {
    }

    /** Null when the list is not stored yet. */
    public static List getCloudList() {
        CommList commList = UpdateListManager.getInstance().getCommList(40419);
        // An empty element vector gives an empty list, not null.
        if (commList == null || commList.vctCommList == null) {
            return null;
        }
        List<NotifyDynamicCloudListItem> items = new ArrayList<NotifyDynamicCloudListItem>();
        for (int i = 0; i < commList.vctCommList.size(); i++) {
            CommElementInfo info = commList.vctCommList.get(i);
            try {
                // The position defaults to the element's index i. For example, data4 "3;;0" splits
                // to 3, an empty part and 0: position 3, language kept at 0, open style 0, and
                // bounds 0 and -1.
                int[] values = {i, 0, 1, 0, -1};
                String[] parts = info.data4 == null ? new String[0] : info.data4.split(";");
                // Parts beyond the fifth are ignored. split also drops trailing empty parts, so
                // "5;" sets only the position.
                for (int j = 0; j < parts.length && j < values.length; j++) {
                    if (parts[j].trim().length() > 0) {
                        values[j] = Integer.parseInt(parts[j].trim());
                    }
                }
                // A null or non-numeric data1 throws here, and the catch skips that element.
                items.add(new NotifyDynamicCloudListItem(Integer.parseInt(info.data1.trim()), info.data2, info.data3,
                        values[0], values[1], values[2], values[3], values[4]));
            } catch (RuntimeException e) {
                // a malformed element is skipped
            }
        }
        return items;
    }
}
