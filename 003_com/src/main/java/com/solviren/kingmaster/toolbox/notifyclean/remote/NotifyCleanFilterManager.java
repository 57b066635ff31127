/*
 * Decides which filter action applies to each package, and keeps the user's choices on disk.
 * Actions come from four sources in a fixed priority: the user's saved choice, the table from
 * NotifyFilterRules, the process-wall lists, and then a default of 0. getPackageAction resolves
 * one package. getFilterTable resolves every package that PackageFilter returns, and
 * NotifyCleanService sends that map to the remote service. User choices are kept twice: in
 * actions, keyed by plain package name, and in storedActions, keyed by encrypted name, which is
 * what gets written to notify_clean_actions.dat. A separate list in fn.dat holds the packages
 * added through addFilteredPackage.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.processwall.ProcWallUtils;
import com.solviren.masterlib.notifyclean.rules.NotifyFilterRules;
import com.solviren.masterlib.notifyclean.sniffer.ObjectFileStore;
import com.solviren.masterlib.notifyclean.sniffer.PackageFilter;
import com.solviren.masterlib.toolbox.perimission.report.ReportDataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 管理过滤规则
 */
public class NotifyCleanFilterManager {

    private static NotifyCleanFilterManager instance = null;
    /**
     * Used only as the monitor for the inner check in getInstance.
     */
    private static byte[] lock = new byte[0];
    /** 包名 -> 用户设置的动作 */
    private HashMap actions;
    /** 加密后的包名 -> 动作，保存到文件 */
    private HashMap storedActions;

    /**
     * The first call builds the instance, which also reads the saved actions from disk. The method
     * is itself synchronized, so the lock block is a second guard around the same creation.
     */
    public static synchronized NotifyCleanFilterManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (lock) {
            if (instance != null) {
                return instance;
            }
            instance = new NotifyCleanFilterManager();
        }
        return instance;
    }

    private NotifyCleanFilterManager() {
        loadActions();
    }

    /**
     * Returns the rule table as package to action. Callers pass fresh empty maps and read them
     * afterwards as the never-visible and forced-visible sets; getPackageAction passes null for
     * the second.
     */
    static Map mergeTables(HashMap whiteList, HashMap blackList) {
        return NotifyFilterRules.getStates(whiteList, blackList);
    }

    /**
     * 根据进程墙的三个名单生成包名到动作的映射
     */
    private static Map collectListedPackages(Context context) {
        Map data = new HashMap();
        List ignoreList = new ArrayList();
        List guardList = new ArrayList();
        List whiteList = new ArrayList();
        // ProcWallUtils fills the three lists with PackageInfo entries; ignored and guarded
        // packages map to 1, white-listed ones to 0.
        ProcWallUtils.collectPackages(context, ignoreList, guardList, whiteList);
        if (ignoreList != null) {
            for (Iterator iterator = ignoreList.iterator(); iterator.hasNext(); ) {
                PackageInfo info = (PackageInfo) iterator.next();
                // Entries with an empty package name are skipped in all three loops.
                if (!TextUtils.isEmpty(info.packageName)) {
                    data.put(info.packageName, 1);
                }
            }
        }
        if (guardList != null) {
            for (Iterator iterator = guardList.iterator(); iterator.hasNext(); ) {
                PackageInfo info = (PackageInfo) iterator.next();
                if (!TextUtils.isEmpty(info.packageName)) {
                    data.put(info.packageName, 1);
                }
            }
        }
        // The white list is applied last, so a package that is also on the ignore or guard list
        // ends up at 0, not 1.
        if (whiteList != null) {
            for (Iterator iterator = whiteList.iterator(); iterator.hasNext(); ) {
                PackageInfo info = (PackageInfo) iterator.next();
                if (!TextUtils.isEmpty(info.packageName)) {
                    data.put(info.packageName, 0);
                }
            }
        }

        return data;
    }

    /**
     * 根据当前的白名单和黑名单获取包的状态
     */
    public static int getPackageAction(String pkg) {
        // -1 tells the caller to leave the package alone. It is returned for protected packages
        // and for packages in the never-visible set.
        int result = -1;
        if (PackageFilter.isProtectedPackage(pkg)) {
            return result;
        }
        // Read after mergeTables as the never-visible set.
        HashMap noVisiblePkgs = new HashMap();
        Map cloudActions = mergeTables(noVisiblePkgs, null);
        if (noVisiblePkgs.get(pkg) != null) {
            return result;
        }
        Map cmData = collectListedPackages(KApplication.getAppContext());
        // Priority is the user's choice, then the rule table, then the process-wall lists, then 0.
        // Example: a package the user set to 1 that is also white-listed (0) still returns 1. The
        // first getInstance call here loads the saved file.
        Integer userAction = (Integer) getInstance().getActions().get(pkg);
        if (userAction != null) {
            LogUtil.warn("km_m_notifyclean_NotifyCleanFilterManager", "use user action, pkg = " + pkg + " action = " + userAction);
            return userAction.intValue();
        }
        Integer sAction = (Integer) cloudActions.get(pkg);
        if (sAction != null) {
            LogUtil.info("km_m_notifyclean_NotifyCleanFilterManager", "use cloud action, pkg = " + pkg + " action = " + sAction);
            return sAction.intValue();
        }
        Integer cmAction = (Integer) cmData.get(pkg);
        if (cmAction != null) {
            LogUtil.debug("km_m_notifyclean_NotifyCleanFilterManager", "use cleanMaster action, pkg = " + pkg + " action = " + cmAction);
            return cmAction.intValue();
        }
        int action = 0;
        LogUtil.verbose("km_m_notifyclean_NotifyCleanFilterManager", "use default action, pkg = " + pkg + " action = " + action);
        return action;
    }

    public static Map getFilterTable() {
        int action;
        // After mergeTables, the first set removes packages from the result and the second is
        // passed to PackageFilter.filterPackages.
        HashMap noVisiblePkgs = new HashMap();
        HashMap forceVisiblePkgs = new HashMap();
        Map cloudConf = mergeTables(noVisiblePkgs, forceVisiblePkgs);
        LogUtil.info("ncdev", "noVisiblePkgs.toString() => " + noVisiblePkgs.toString());
        LogUtil.info("ncdev", "forceVisilePkgs.toString() => " + forceVisiblePkgs.toString());
        // Makes sure the singleton exists and its saved actions are loaded before getActions
        // below.
        NotifyCleanFilterManager.getInstance();
        List filterPackages = getFilteredPackages();

        // The returned package names are the only candidates for keys in the table; the user's
        // fn.dat list is passed along with the forced-visible set.
        List packages = PackageFilter.filterPackages(KApplication.getAppContext(), -1, filterPackages, forceVisiblePkgs);
        Map cmData = collectListedPackages(KApplication.getAppContext());
        Map localActions = getInstance().getActions();
        LogUtil.verbose("km_m_notifyclean_NotifyCleanFilterManager", "cloud list size = " + cloudConf.size());
        Map filterData = new HashMap();
        for (Iterator iterator = packages.iterator(); iterator.hasNext(); ) {
            String pkg = (String) iterator.next();
            Integer cmAction = (Integer) cmData.get(pkg);
            // A package is dropped when it is in the never-visible set. It is also dropped when it
            // is white-listed (list action 0) and not in fn.dat. Example: a white-listed package
            // is absent until addFilteredPackage adds it; after that it is kept and falls through
            // to action 0 unless a user or rule action exists.
            if ((cmAction == null || cmAction.intValue() != 0 || filterPackages.contains(pkg)) &&
                    noVisiblePkgs.get(pkg) == null) {
                // Same priority as getPackageAction: user choice, rule table, process-wall list,
                // default 0.
                Integer userAction = (Integer) localActions.get(pkg);
                if (userAction != null) {
                    filterData.put(pkg, userAction);
                    LogUtil.warn("km_m_notifyclean_NotifyCleanFilterManager", "use user action, pkg = " + pkg + " action = " + userAction);
                } else {
                    Integer sAction = (Integer) cloudConf.get(pkg);
                    if (sAction != null) {
                        LogUtil.info("km_m_notifyclean_NotifyCleanFilterManager", "use cloud action, pkg = " + pkg + " action = " + sAction);
                        filterData.put(pkg, sAction);
                    } else if (cmAction != null) {
                        LogUtil.debug("km_m_notifyclean_NotifyCleanFilterManager", "use cleanMaster action, pkg = " + pkg + " action = " + cmAction);
                        filterData.put(pkg, cmData.get(pkg));
                    } else {
                        action = 0;
                        LogUtil.verbose("km_m_notifyclean_NotifyCleanFilterManager", "use default action, pkg = " + pkg + " action = " + action);
                        filterData.put(pkg, Integer.valueOf(action));
                    }

                }

            }
        }

        // Packages missing from this map carry no action; resetFilterTable sends the whole map to
        // replace the remote table.
        return filterData;
    }

    /**
     * 读取历史过滤数据
     */
    private void loadActions() {
        // A null result (no saved data) is replaced by an empty map below.
        storedActions = (HashMap) ObjectFileStore.read(KApplication.getAppContext(), "notify_clean_actions.dat");
        if (storedActions == null) {
            storedActions = new HashMap();
        }
        if (actions == null) {
            actions = new HashMap();
        }

        Iterator iterator = storedActions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            try {
                // Keys are decrypted with the same cryptor type and key that setAction encrypts
                // with, which gives back the plain package name.
                String pkg = CryptorFactory.getKeyedCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA_OLD).decrypt("XXTEA_KEY_PLACEHOLDER",
                        (String) entry.getKey());
                // This app's own package never enters actions, but its stored entry stays in
                // storedActions and is written back on the next save.
                if (!TextUtils.equals(pkg,
                        KApplication.getAppContext().getPackageName())) {
                    actions.put(pkg, entry.getValue());
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    /**
     * Returns the live map itself; getPackageAction and getFilterTable read it directly.
     */
    private Map getActions() {
        return actions;
    }

    /**
     * The in-memory map is updated first, so the action takes effect even if encryption fails. In
     * that case storedActions keeps its old entry, and the file is still rewritten with it.
     */
    public void setAction(String pkg, int action) {
        actions.put(pkg, Integer.valueOf(action));

        try {
            String encrypt = CryptorFactory.getKeyedCryptor(CryptorFactory.TYPE_WITH_KEY.XXTEA_OLD).encrypt(
                    "XXTEA_KEY_PLACEHOLDER", pkg);
            storedActions.put(encrypt, Integer.valueOf(action));

        } catch (Exception e) {
            LogUtil.logException(e);
        }

        // Every call rewrites the whole file from storedActions.
        saveActions();
    }

    private void saveActions() {
        ObjectFileStore.write(KApplication.getAppContext(), "notify_clean_actions.dat", storedActions);
    }

    /**
     * 用户设置过滤信息包名
     */
    public static void addFilteredPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Loaded fresh from fn.dat on each call; the list is empty if nothing was saved.
        List cln = getFilteredPackages();

        boolean exist = false;
        for (Iterator iterator = cln.iterator(); iterator.hasNext();) {
            String pkg = (String) iterator.next();

            if (packageName.equals(pkg)) {
                exist = true;
                break;
            }
        }

        // Only a name not yet present is saved, so repeated calls for the same package do nothing.
        // A save rewrites the whole list and then clears the notify center through
        // NotifyCenterClient.
        if (!exist) {
            cln.add(packageName);
            ReportDataStore.save(cln, "fn.dat", "fn.dat");
            NotifyCenterClient.getInstance().clearAll();
        }
    }

    /**
     * Load errors are logged, and a missing or failed load yields a new empty list, which callers
     * may add to.
     */
    public static List getFilteredPackages() {
        List filteredPackages = null;
        try {
            filteredPackages = (List) ReportDataStore.load("fn.dat",
                    "fn.dat");

        } catch (Throwable e) {
            LogUtil.logException(e);
        }

        if (filteredPackages == null) {
            filteredPackages = new ArrayList();
        }

        LogUtil.verbose("ncdev", "read setting pkg data size = " + filteredPackages.size());
        return filteredPackages;
    }
}
