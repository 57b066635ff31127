/*
 * Loads notification filter rules from the list with id 40235, held by UpdateListManager, and
 * sorts them into two shared static maps. loadRules parses each list element into a NotifyRule,
 * and refreshStates clears both maps and fills them from a fresh load. Type 0 rules are keyed by
 * package into pkgStates, and type 1 rules go into pkgTypes. Rules can also be recorded in
 * caller-supplied showing and hiding maps. getStates runs a refresh and then returns the shared
 * map.
 */
package com.solviren.masterlib.notifyclean.rules;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.network.updatelist.UpdateListManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NotifyFilterRules {
    // 云端默认规则
    private static Map pkgStates = new HashMap();// <pkgName, state>
    /**
     * Keyed by the rule's package-name field for type 1 rules; it is rebuilt together with
     * pkgStates.
     */
    private static Map pkgTypes = new HashMap();// <pkgType, state>

    /**
     * Reloads on every call without caching and returns null when the remote list is unavailable.
     */
    public static List getRuleList() {
        return loadRules();
    }

    /**
     * When no rules load, it returns before clearing, so both maps keep their previous contents.
     * Rules with types other than 0 or 1 are skipped.
     */
    private static void refreshStates(HashMap showingConfigMap, HashMap hidingConfigMap) {
        List rules = getRuleList();
        if (rules == null) {
            return;
        }
        pkgStates.clear();
        pkgTypes.clear();

        for (Iterator iterator = rules.iterator(); iterator.hasNext(); ) {
            NotifyRule ruleDto = (NotifyRule) iterator.next();

            // A config of -1, when a showing map is given, records the package there with 0 and
            // forces state -1. For example, (com.a, state 2, config -1) stores -1. Without a
            // showing map, the same rule falls through to resolveState and stores 2.
            if (ruleDto.getType() == 0) {
                int type;
                // 被否定的包
                if ((showingConfigMap != null) && (ruleDto.getConfig() == -1)) {
                    showingConfigMap.put(ruleDto.getPkgName(), Integer.valueOf(0));
                    type = -1;
                }
                // 被肯定的包
                else if ((hidingConfigMap != null) && (ruleDto.getConfig() == 1)) {
                    hidingConfigMap.put(ruleDto.getPkgName(), Integer.valueOf(0));
                    type = resolveState(ruleDto);
                } else {
                    type = resolveState(ruleDto);
                }
                pkgStates.put(ruleDto.getPkgName(), Integer.valueOf(type));
            } else if (ruleDto.getType() == 1) {
                int type = resolveState(ruleDto);
                pkgTypes.put(ruleDto.getPkgName(), Integer.valueOf(type));
            }
        }
    }

    /**
     * 获取状态
     */
    public static Map getStates(HashMap showingConfigMap, HashMap hidingConfigMap) {
        refreshStates(showingConfigMap, hidingConfigMap);
        return pkgStates;
    }

    /**
     * States 0 to 3 pass through unchanged, and any other value, such as 5 or -1, maps to 0.
     */
    private static int resolveState(NotifyRule ruleDto) {
        int type = 0;
        if (ruleDto.getState() == 0) {
            type = 0;
        } else {
            if (ruleDto.getState() == 1) {
                type = 1;
            } else if (ruleDto.getState() == 3) {
                type = 3;
            } else if (ruleDto.getState() == 2) {
                type = 2;
            }
        }

        return type;
    }

    /**
     * 加载通知规则列表
     */
    private static List loadRules() {
        List ruleList = null;

        CommList commList = UpdateListManager.getInstance().getCommList(40235);
        if ((commList == null) || (commList.vctCommList == null)) {
            ruleList = null;
        } else {
            ruleList = new ArrayList();
            for (Iterator itor = commList.vctCommList.iterator(); itor.hasNext(); ) {
                CommElementInfo info = (CommElementInfo) itor.next();
                try {
                    String pkgName = info.data1;
                    int type = Integer.parseInt(info.data2);
                    int state = Integer.parseInt(info.data3);
                    int whitelistState = Integer.parseInt(info.data4);
                    NotifyRule rule = new NotifyRule(pkgName, type, state, whitelistState);
                    ruleList.add(rule);
                } catch (Throwable e) {
                    LogUtil.logException(e);
                }
            }
        }

        return ruleList;
    }
}
