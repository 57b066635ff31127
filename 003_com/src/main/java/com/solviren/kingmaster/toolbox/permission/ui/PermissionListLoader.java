/*
 * Background loader that builds the main page's row list from the permission log and posts it to
 * the page handler as message 1. The list starts with a header holding the log's total size. Each
 * permission group that has at least one id with a count above zero then adds a section row named
 * after the group, followed by one row for each such id.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.os.Message;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.ListItem;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;

import java.util.ArrayList;
import java.util.List;

class PermissionListLoader extends ThreadStarter {

    final PermissionMainPage page;

    PermissionListLoader(PermissionMainPage thePage) {
        super();
        page = thePage;
    }

    @Override
    public void run() {
        final PermissionLogManager mgr = PermissionLogManager.getInstance();
        List logs = mgr.getLogs(page.getContext());
        // When getLogs returns null nothing is posted, so the page keeps its current list.
        if (logs != null) {
            int totalCount = logs.size();

            ArrayList list = new ArrayList();
            // header row showing the total number of entries
            PermissionListItemData headerItemData = new PermissionListItemData(page, -1, totalCount);
            list.add(new ListItem(headerItemData, ""));

            for (int[] group : PermissionLogManager.permissionGroups) {
                boolean hasGroupNameBeenAdded = false;
                for (int valueId : group) {
                    int count = mgr.getCount(page.getContext(), valueId);
                    if (count > 0) {
                        String groupName = page.getString2((long)PermissionInfoUtil.getGroupNameId(group[0]));
                        // Every id in a group shares the name looked up from group[0], and the
                        // section row is added only before the group's first nonzero id. For
                        // example, a group {a, b, c} with counts 0, 3, 0 yields one section row
                        // and then one row for b.
                        if (!hasGroupNameBeenAdded) {
                            hasGroupNameBeenAdded = true;
                            list.add(new ListItem(groupName));
                        }

                        PermissionListItemData itemData = new PermissionListItemData(page, valueId, count);
                        list.add(new ListItem(itemData, groupName));
                    }
                }
            }

            Message msg = page.getHandler().obtainMessage(1);
            msg.obj = list;
            msg.sendToTarget();
        }
    }
}
