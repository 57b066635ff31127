/*
 * Collects permission-check results into persistent stores and later turns them into report
 * records. The static report methods reach a lazily created singleton, whose dispatchReport routes
 * by the high 16 bits of the type. savePermissionStats updates one counter entity per permission
 * in a map kept under the package name in "pmDataStats", and saveSmsStats appends one hashed entry
 * to a list under the package name in "pr02". getPermissionReports and getSmsReports read a whole
 * store back, prefix each entry with the package's identity fields and wrap each row in a
 * ReportRecord keyed from 1, and clearReports empties the stores.
 */
package com.solviren.masterlib.toolbox.perimission.report;

import JceStruct.MMGRReport.ReportRecord;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.encode.Md5Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限上报数据的存储与组装
 */
public class PmReportManager {
    /**
     * Created lazily by getInstance; the instance has no fields, so all state lives in
     * ReportDataStore.
     */
    private static PmReportManager instance = null;

    private PmReportManager() {

    }

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    private static synchronized PmReportManager getInstance() {
        if (instance == null) {
            instance = new PmReportManager();
        }
        return instance;
    }

    public static void report(String packageName, int permissionId, int type) {
        // Passes empty strings as the SMS arguments, so an SMS-category type stored through this
        // overload gets no receiver or content hashes.
        getInstance().dispatchReport(packageName, permissionId, type, "", "");
    }

    public static void report(String packageName, int permissionId, int type, String arg1, String arg2) {
        getInstance().dispatchReport(packageName, permissionId, type, arg1, arg2);
    }

    /**
     * Only the category bits choose the route and the full type is passed on: 0x10002 (65538)
     * masks to 0x10000 (65536) and goes to savePermissionStats, while 0x20001 (131073) masks to
     * 0x20000 (131072) and goes to saveSmsStats; any other category is dropped without a log.
     */
    private void dispatchReport(String packageName, int permissionId, int type, String arg1, String arg2) {
        // 高16位为上报类别
        switch (type & 0xFFFF0000) {
            case 65536:
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "权限汇总存储");
                savePermissionStats(packageName, permissionId, type);
                break;
            case 131072:
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "发短信权限汇总存储");
                saveSmsStats(packageName, type, arg1, arg2);
                break;
        }
    }

    /**
     * 存储权限执行情况
     *
     * @param packageName  	敏感权限所在的包名
     * @param permissionId	权限Id
     * @param resultType	权限执行结果：ID_PM_GRANTEDFREQUENCY、ID_PM_DENYFREQUENCY等
     */
    @SuppressLint("UseSparseArrays")
    private void savePermissionStats(String packageName, int permissionId, int resultType) {
        // A missing entry, or a stored value that is not a Map, yields null, and the code then
        // starts a fresh map for this package.
        Map<Integer, PermissionDetailEntity> map = (Map<Integer, PermissionDetailEntity>) loadPermissionStats(packageName);
        if (map == null) {
            map = new HashMap<Integer, PermissionDetailEntity>();
        }
        // Autoboxed lookup; the first result seen for a permission creates a new entity with every
        // counter at zero.
        PermissionDetailEntity detailEntity = map.get(permissionId);
        if (detailEntity == null) {
            detailEntity = new PermissionDetailEntity(permissionId);
        }
        // Set before the switch, so a result type that matches no case still refreshes the call
        // time and is saved.
        detailEntity.mInvokeTime = System.currentTimeMillis();

        // Only the plain granted and denied results (65538, 65539) also raise mInvokeFrequency;
        // dialog and setting results count only their own field. For example, a granted result
        // followed by a dialog-denied one leaves invoke 1, granted 1, dialog deny 1.
        switch (resultType) {
            case 65538:
                detailEntity.mGrantedFrequency++;
                detailEntity.mInvokeFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_GRANTEDFREQUENCY");
                break;

            case 65539:
                detailEntity.mDenyFrequency++;
                detailEntity.mInvokeFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_DENYFREQUENCY");
                break;

            case 65540:
                detailEntity.mGrantedInDialogFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_GRANTEDINDIALOGFREQUENCY");
                break;

            case 65541:
                detailEntity.mDenyInDialogFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_DENYINDIALOGFREQUENCY");
                break;

            case 65542:
                detailEntity.mGrantedInSettingFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_GRANTEDINSETTINGFREQUENCY");
                break;

            case 65543:
                detailEntity.mDenyInSettingFrequency++;
                LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "ID_PM_DENYINSETTINGFREQUENCY");
                break;
        }

        LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", packageName + " : " + joinFields(detailEntity.toStringArray()));

        // The whole map is written back under the package name and replaces the old value, so each
        // result means loading, deserializing, serializing and storing every permission entry of
        // this package.
        map.put(permissionId, detailEntity);
        String storeName = "pmDataStats";
        ReportDataStore.save(map, storeName, packageName);
    }

    /**
     * Returns null when there is no entry or the stored object is not a Map; the cast does not
     * check the key or value types.
     */
    private Map<Integer, PermissionDetailEntity> loadPermissionStats(String packageName) {
        String storeName = "pmDataStats";
        Object object = ReportDataStore.load(storeName, packageName);

        return object == null ? null :
                (object instanceof Map<?, ?> ? (Map<Integer, PermissionDetailEntity>) object : null);
    }

    /**
     * 存储发短信权限执行情况
     *
     * @param packageName 	敏感权限所在包名
     * @param resultType	拦截结果
     * @param arg1			接收者
     * @param arg2			内容
     */
    private void saveSmsStats(String packageName, int resultType, String arg1, String arg2) {
        // Uses the same load-or-create step as the permission map, but every call appends a new
        // entry, so the list grows by one per SMS result until the store is cleared.
        List<SmsPermissionDetailEntity> list = loadSmsStats(packageName);
        if (list == null) {
            list = new ArrayList<SmsPermissionDetailEntity>();
        }

        SmsPermissionDetailEntity detailEntity = new SmsPermissionDetailEntity();
        detailEntity.mInvokeTime = System.currentTimeMillis();
        // 131073 means deny and 131074 means granted; any other SMS type keeps the default 0,
        // which equals SMS_PERMISSION_DENY.
        if (resultType == 131073) {
            detailEntity.mGrantedOrDeny = SmsPermissionDetailEntity.SMS_PERMISSION_DENY;
        } else if (resultType == 131074) {
            detailEntity.mGrantedOrDeny = SmsPermissionDetailEntity.SMS_PERMISSION_GRANTED;
        }

        // Receiver and content are kept only as Md5Util hex digests; a null or empty argument
        // leaves the field as an empty string.
        if (!TextUtils.isEmpty(arg1)) {
            detailEntity.mReceiver = Md5Util.md5Hex(arg1);
            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "number: " + detailEntity.mReceiver);
        }
        if (!TextUtils.isEmpty(arg2)) {
            detailEntity.mContent = Md5Util.md5Hex(arg2);
            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "content: " + detailEntity.mContent);

            try {
                // Strips punctuation, the listed quote marks and ASCII digits and letters, and
                // keeps everything else, such as Chinese text and spaces. For example "abc,123"
                // becomes empty, so no filtered hash is stored and mFilterContent stays empty.
                String filterContent = arg2.replaceAll("[\\p{P}‘’“”0-9a-zA-Z]", "");
                if (!TextUtils.isEmpty(filterContent)) {
                    detailEntity.mFilterContent = Md5Util.md5Hex(filterContent);
                    LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "filter content: " + detailEntity.mFilterContent);
                }
            } catch (Throwable t) {
                LogUtil.logThrowable("km_static_report_PmReportManager_sharkSecureReport", t);
            }
        }
        list.add(detailEntity);

        LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", packageName + " ： "
                + joinFields(detailEntity.toStringArray()));
        // Written to "pr02", the same store name that loadSmsStats and buildSmsReports read.
        ReportDataStore.save(list, "pr02", packageName);
    }

    /**
     * Accepts only an ArrayList; any other stored type gives null, and the following save replaces
     * it with a new list.
     */
    private List<SmsPermissionDetailEntity> loadSmsStats(String packageName) {
        Object object = ReportDataStore.load("pr02", packageName);

        return object == null ? null :
                (object instanceof ArrayList<?> ? (ArrayList<SmsPermissionDetailEntity>) object : null);
    }

    /**
     * Adds "|" after every field, including the last, so {"1","2"} gives "1|2|"; null or empty
     * input gives an empty string. Every caller uses the result only for log output.
     */
    private String joinFields(String[] fields) {
        String result = "";
        if (fields != null && fields.length != 0) {
            StringBuffer sb = new StringBuffer();
            for (String detail : fields) {
                sb.append(detail).append("|");
            }
            result = sb.toString();
        }
        return result;
    }

    /******************************************************上报程序*************************************************************/

    public static ArrayList<ReportRecord> getPermissionReports() {
        // Returns null when "pmDataStats" holds nothing, and otherwise a list that may still be
        // empty.
        return getInstance().buildPermissionReports();
    }

    /**
     * 最终的格式应为
     * 用户id,包名,内置或外置,SHA1,MD5,包大小,权限id,执行拦截次数,...,调用时间
     */
    @SuppressLint("UseSparseArrays")
    @SuppressWarnings("unchecked")
    private ArrayList<ReportRecord> buildPermissionReports() {
        // Rows are collected in a HashSet of Lists, which compares lists by content, so identical
        // rows collapse into one record and row order is not kept.
        ArrayList<ReportRecord> result = new ArrayList<ReportRecord>();
        Set<List<String>> pmRecordSet = new HashSet<List<String>>();
        Map<String, Object> map = ReportDataStore.loadAll("pmDataStats");
        // An empty store returns null instead of an empty list, so callers must handle both.
        if (map == null) {
            return null;
        } else {
            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "readPmData: " + map.keySet().size());
            try {
                Set<String> pkgNames = map.keySet();

                Iterator<String> it = pkgNames.iterator();
                while (it.hasNext()) {
                    String packageName = it.next();

                    Object o = map.get(packageName);
                    LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", o.getClass().toString());
                    if (o instanceof Map<?, ?>) {
                        LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "pm：" + packageName);
                        PmSoftIdentity pmSoftIdentity = new PmSoftIdentity(packageName);
                        // Reads the installed package at report time. If the lookup fails, md5
                        // stays empty and the package is skipped below, while its stored data
                        // remain until the store is cleared.
                        pmSoftIdentity.loadPackageInfo();
                        // 如果应用md5值为空，则不上报
                        if (TextUtils.isEmpty(pmSoftIdentity.md5)) {
                            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "pm：" + packageName
                                    + " md5 is null");
                            continue;
                        }
                        // The 6 identity strings form the shared prefix of every permission row
                        // for this package.
                        List<String> pmStrArray = Arrays.asList(pmSoftIdentity.toStringArray());
                        Map<Integer, PermissionDetailEntity> pmDetailMap = (Map<Integer, PermissionDetailEntity>) o;
                        Collection<PermissionDetailEntity> pmDetails = pmDetailMap.values();
                        Iterator<PermissionDetailEntity> detailsIt = pmDetails.iterator();
                        while (detailsIt.hasNext()) {
                            PermissionDetailEntity detailEntity = detailsIt.next();
                            // A new list for each row: 6 identity fields followed by 9 permission
                            // fields, 15 in all.
                            List<String> list = new ArrayList<String>();
                            list.addAll(pmStrArray);
                            list.addAll(Arrays.asList(detailEntity.toStringArray()));
                            pmRecordSet.add(list);
                            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", joinFields((String[])list.toArray(new String[list.size()])));
                        }
                    }
                }

                Iterator<List<String>> iterator = pmRecordSet.iterator();
                while (iterator.hasNext()) {
                    List<String> itemList = iterator.next();
                    // Every row built above has exactly 15 fields, so all of them pass this check.
                    if (itemList.size() >= 15) {
                        Map<Integer, String> mapRecord = new HashMap<Integer, String>();
                        for (int i = 0; i < itemList.size(); i++) {
                            // Keys are 1-based positions, so key 1 holds the uin and key 15 the
                            // call time.
                            mapRecord.put(i + 1, itemList.get(i));
                        }
                        ReportRecord reportRecord = new ReportRecord();
                        reportRecord.mapRecord = mapRecord;
                        result.add(reportRecord);
                    }
                }
            } catch (Throwable t) {
                // Any exception stops building and returns the records collected up to that point.
                LogUtil.logThrowable("km_static_report_PmReportManager_sharkSecureReport", t);
            }
        }

        return result;
    }

    public static ArrayList<ReportRecord> getSmsReports() {
        return getInstance().buildSmsReports();
    }

    /**
     * 格式为
     * 用户id,包名,内置或外置,SHA1,MD5,包大小,调用时间,允许发短信或拒绝发短信,接收者(号码MD5后的值),短信内容MD5;过滤后短信内容MD5
     */
    @SuppressLint("UseSparseArrays")
    @SuppressWarnings("unchecked")
    private ArrayList<ReportRecord> buildSmsReports() {
        ArrayList<ReportRecord> result = new ArrayList<ReportRecord>();
        Set<List<String>> pmRecordSet = new HashSet<List<String>>();
        // Follows the same flow as buildPermissionReports, but over the "pr02" lists; an empty
        // store again returns null.
        Map<String, Object> smsReportMap = ReportDataStore.loadAll("pr02");
        if (smsReportMap == null) {
            return null;
        } else {
            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "readSmsData: " + smsReportMap.keySet().size());
            try {
            	Set<String> keys = smsReportMap.keySet();
            	Iterator<String> iterator = keys.iterator();
            	while (iterator.hasNext()) {
            		String name = iterator.next();
            		Object o = smsReportMap.get(name);
            		if (o instanceof ArrayList<?>) {
                        LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "sms：" + name);
                        PmSoftIdentity pmSoftIdentity = new PmSoftIdentity(name);
                        pmSoftIdentity.loadPackageInfo();
                        // 如果应用md5值为空，则不上报
                        if (TextUtils.isEmpty(pmSoftIdentity.md5)) {
                            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", "sms：" + name + " md5 is null");
                            continue;
                        }
                        List<String> pmStrArray = Arrays.asList(pmSoftIdentity.toStringArray());
                        List<SmsPermissionDetailEntity> smsDetails = (ArrayList<SmsPermissionDetailEntity>)o;
                        for (Iterator<SmsPermissionDetailEntity> iterator1 = smsDetails.iterator(); iterator1.hasNext();) {
                            SmsPermissionDetailEntity smsDetailEntity = iterator1.next();
                            List<String> list = new ArrayList<String>();
                            list.addAll(pmStrArray);
                            // Each row is the 6 identity fields plus the 4 SMS fields, 10 in all,
                            // with one row per stored SMS entry before the set removes duplicates.
                            list.addAll(Arrays.asList(smsDetailEntity.toStringArray()));
                            pmRecordSet.add(list);
                            LogUtil.log("km_static_report_PmReportManager_sharkSecureReport", joinFields((String[])list.toArray(new String[list.size()])));
                        }
                    }
            	}

                ArrayList<ReportRecord> batchResult = new ArrayList<ReportRecord>();
                Iterator<List<String>> iterator1 = pmRecordSet.iterator();
                do {
                    if (!iterator1.hasNext())
                        break;
                    List<String> itemList = (List<String>) iterator1.next();
                    // Every row built above has exactly 10 fields, and the loop copies them to
                    // keys 1 through 10.
                    if (itemList.size() <= 10 && itemList.size() >= 1) {
                        Map<Integer, String> map1 = new HashMap<Integer, String>();
                        for (int i = 1; i <= 10; i++) {
                            map1.put(i, itemList.get(i - 1));
                        }

                        ReportRecord reportRecord = new ReportRecord();
                        reportRecord.mapRecord = map1;
                        result.add(reportRecord);
                    }
                } while (true);
            } catch (Throwable t) {
                LogUtil.logThrowable("km_static_report_PmReportManager_sharkSecureReport", t);
            }
        }

        return result;
    }

    /**
     * Wipes each store completely instead of removing only reported entries, so anything saved
     * since the records were built is lost too; a failure on one store skips the stores after it.
     */
    public static void clearReports() {
        try {
            getInstance().clearStore("pmDataStats");
            getInstance().clearStore("pr02");
            getInstance().clearStore("pmSmsDataStats");
        } catch (Throwable t) {
            LogUtil.logThrowable("km_static_report_PmReportManager_sharkSecureReport", t);
        }
    }

    private void clearStore(String storeName) {
        ReportDataStore.clearAll(storeName);
    }
}
