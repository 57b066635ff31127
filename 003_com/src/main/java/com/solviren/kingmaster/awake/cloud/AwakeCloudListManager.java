/*
 * Reads the awake rule list that UpdateListManager holds under list id 40369. Each enabled entry
 * becomes an AwakeCloudListItem of launching package, launched package and intent action, the
 * shape that AwakeLogManager.matchesAwakeRule takes.
 */
package com.solviren.kingmaster.awake.cloud;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

import com.solviren.masterlib.network.updatelist.UpdateListManager;

import java.util.ArrayList;
import java.util.List;

public class AwakeCloudListManager
{
    /**
     * Returns null when no list or no element vector was delivered, and an empty list when entries
     * exist but none has data1 equal to 1.
     */
    public static List getAwakeCloudList()
    {
        List<AwakeCloudListItem> resultList = null;

        List<AwakeCloudListItem> entityList = loadCloudItems();

        if (entityList != null)
        {
            resultList = entityList;
        } else
        {
            resultList = null;
        }

        return resultList;
    }

    private static List loadCloudItems()
    {
        List<AwakeCloudListItem> itemList = null;

        List<AwakeCloudListItem> allList = new ArrayList<AwakeCloudListItem>();
        CommList commList = UpdateListManager.getInstance().getCommList(40369);

        if ((commList != null) && (commList.vctCommList != null))
        {
            for (CommElementInfo commElementInfo : commList.vctCommList)
            {
                try
                {
                    // data1 must parse as an integer: a non-numeric or null value throws, and the
                    // catch below drops only that entry, e.g. data1 "x" skips the row while the
                    // remaining rows still load.
                    int enabled = Integer.valueOf(commElementInfo.data1).intValue();
                    String launchPkg = commElementInfo.data2;
                    String beLaunchPkg = commElementInfo.data3;
                    String intentAction = commElementInfo.data4;

                    if (enabled == 1)
                    {
                        AwakeCloudListItem item = new AwakeCloudListItem(launchPkg, beLaunchPkg, intentAction);
                        allList.add(item);
                    }
                } catch (Throwable localThrowable1)
                {
                }
            }
            itemList = allList;
        }

        return itemList;
    }
}
