/*
 * Drains the awake log files in the awake log directory and parses each line into an AwakeEntity.
 * Each pair key is saved once for statistics through AwakeReportManager. A blocked entry also
 * becomes a PureModeLog2 unless the same pair was logged less than 30 minutes earlier. Two maps
 * seed this de-duplication: loadAwakeMap holds the latest logged time per pair key, and
 * loadReportMap holds the keys already stored under event 180257. After every file is read, the
 * new logs are added in one batch and the files are deleted through a root shell. matchesAwakeRule
 * separately tests a log against the cloud rules.
 */
package com.solviren.kingmaster.awake.manager;

import android.text.TextUtils;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.framework.core.AppContext;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.kingmaster.awake.cloud.AwakeCloudListItem;
import com.solviren.kingmaster.awake.mode.AwakeEntity;
import com.solviren.master.R;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureLogManager;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwakeLogManager
{
    /**
     * Static and synchronized, so calls run one at a time: a second call waits until the first has
     * added its logs and issued the deletions.
     */
    public static final synchronized void dealAwakeLogs()
    {
        LogUtil.debug("awake_manager_AwakeManager", "dealAwakeData ------------ start ------------");

        File[] fileList = null;

        File awakeLogDir = new File(getAwakeLogDir());

        // A missing directory leaves fileList null, and the method then only logs that there is
        // nothing to do.
        if ((awakeLogDir != null) && (awakeLogDir.exists()))
        {
            fileList = awakeLogDir.listFiles();
        }

        if ((fileList != null) && (fileList.length > 0))
        {
            Map awakeMap = loadAwakeMap();
            LogUtil.debug("awake_manager_AwakeManager", "read logMap.size = " + awakeMap.size());

            /*上报的map*/
            Map reportMap = loadReportMap();
            LogUtil.debug("awake_manager_AwakeManager", "read reportMap.size = " + reportMap.size());

            List logEntities = new ArrayList();

            String delCmd = null;
            List rmCommands = new ArrayList();

            File fc = null;
            BufferedReader buffReader = null;
            FileReader fileReader = null;

            String entityLine = null;
            AwakeEntity entity = null;
            for (File fileItem : fileList)
            {
                fc = fileItem;
                if ((fc != null) && (fc.exists()))
                {
                    try
                    {
                        fileReader = new FileReader(fc);
                        buffReader = new BufferedReader(fileReader);

                        entityLine = null;
                        entity = null;

                        while (true)
                        {
                            entityLine = buffReader.readLine();
                            // Reading stops at end of file, where readLine returns null, or at the
                            // first empty line; lines after a blank line are not read, yet the
                            // file is still queued for deletion.
                            if (TextUtils.isEmpty(entityLine)) break;
                            // Per-line catch: a line that throws is dropped, and reading continues
                            // with the next line.
                            try
                            {
                                entity = parseAwakeEntity(entityLine);

                                if (entity != null)
                                {
                                    String pairKey = entity.getPairKey();

                                    LogUtil.debug("awake_manager_AwakeManager", "key = " + pairKey);

                                    // A key already present, from the store or from an earlier
                                    // line in this run, is not saved again. A new key is put into
                                    // the map before saving, so later lines with that key in any
                                    // file are skipped.
                                    if ((!reportMap.isEmpty()) && (reportMap.get(pairKey)!= null))
                                    {
                                        LogUtil.debug("awake_manager_AwakeManager", "1-----> report not save");
                                    } else
                                    {
                                        /*store to map, de-reduplication*/
                                        reportMap.put(entity.getPairKey(), Integer.valueOf(0));

                                        /*do Log reporting to the back-end logic*/
                                        LogUtil.debug("awake_manager_AwakeManager", "1-----> report save");
                                        AwakeReportManager.saveEntity(entity);
                                    }

                                    // The report step above runs for every parsed entry, but only
                                    // entries with mBlocked equal to 1 go on to become logs.
                                    if (entity.mBlocked != 1)
                                    {
                                        LogUtil.debug("awake_manager_AwakeManager", "ignore notify, not save log");
                                        continue;
                                    }

                                    Long logTime = (Long) awakeMap.get(pairKey);

                                    if (logTime != null)
                                    {
                                        // Per-key throttle. If the last logged time is 1,000,000
                                        // and the new seq time is 2,500,000, the gap of 1,500,000
                                        // ms is at most 1,800,000 (30 minutes), so the entry is
                                        // skipped. At 2,900,000 the gap is 1,900,000, so the entry
                                        // is logged.
                                        if ((entity.mSeqTime - logTime.longValue()) <= 1800000L)
                                        {
                                            LogUtil.debug("awake_manager_AwakeManager", "2-----> log not add");
                                            continue;
                                        }
                                    }

                                    if (logTime == null) {
                                        LogUtil.debug("awake_manager_AwakeManager", "2-----> time == null");
                                    } else if ((entity.mSeqTime - logTime.longValue()) > 1800000L) {
                                        LogUtil.debug("awake_manager_AwakeManager", "2-----> 间隔30分钟啦");
                                    }

                                    // Updating the map here makes later lines in this run compare
                                    // against this entry's time instead of the earlier one.
                                    awakeMap.put(entity.getPairKey(), Long.valueOf(entity.mSeqTime));

                                    LogUtil.debug("awake_manager_AwakeManager", "2-----> logs add");

                                    try
                                    {
                                        PureModeLog2 pureModeLog = null;

                                        String[] params = null;

                                        // The action is added as a third parameter only when
                                        // present; matchesAwakeRule reads params[2] only when at
                                        // least three exist.
                                        if (entity.mAction != null)
                                        {
                                            params = new String[]{entity.mLaunchPkg, entity.mBeLaunchPkg, entity.mAction};
                                        } else
                                        {
                                            params = new String[]{entity.mLaunchPkg, entity.mBeLaunchPkg};
                                        }

                                        // The log takes the entry's seq time, the fixed value 10,
                                        // the parameters, and the uid narrowed from long to int.
                                        pureModeLog = new PureModeLog2(entity.mSeqTime, 10, params, (int) entity.mUid);

                                        logEntities.add(pureModeLog);
                                    } catch (Throwable localThrowable2)
                                    {
                                    }
                                }
                            } catch (Throwable localThrowable3)
                            {
                            }
                        }

                    } catch (Throwable localThrowable4)
                    {
                    }
                    finally
                    {
                        if (fileReader != null)
                        {
                            try
                            {
                                fileReader.close();
                            } catch (Throwable localThrowable5)
                            {
                            }
                        }
                        if (buffReader != null)
                        {
                            try
                            {
                                buffReader.close();
                            } catch (Throwable localThrowable6)
                            {
                            }
                        }

                    }
                    // The delete is queued for every existing file whether reading it succeeded or
                    // not.
                    delCmd = "rm " + fc.toString();
                    rmCommands.add(delCmd);
                }
            }
            LogUtil.debug("awake_manager_AwakeManager", "1- reportMap.size = " + reportMap.size());
            LogUtil.debug("awake_manager_AwakeManager", "2- pmLogs.size = " + logEntities.size());

            // All new logs go to PureLogManager in one call, after every file is read and before
            // any deletion; if root is not granted, removeFiles deletes nothing and the files
            // remain for the next run.
            PureLogManager.getInstance().addLogs(logEntities);

            removeFiles(rmCommands);

            LogUtil.debug("awake_manager_AwakeManager", "dealAwakeData ------------ end ------------\n");
        } else
        {
            LogUtil.debug("awake_manager_AwakeManager", "fileList is empty..., end");
        }
    }

    /**
     * The awake log directory: the setting the app ships (string awake_log_dir), which a run may
     * point at a folder of its own with the system property "solviren.awakelog".
     */
    private static String getAwakeLogDir()
    {
        String dir = System.getProperty("solviren.awakelog");
        return TextUtils.isEmpty(dir) ? AppContext.getContext().getString(R.string.awake_log_dir) : dir;
    }

    /**
     * 从 db 中加载 Awake 数据
     */
    private static final Map loadAwakeMap()
    {
        // Keeps the largest mSeqTime per pair key: entries for key k at 100, 300 and 200 leave k
        // mapped to 300. A failure part way returns the entries gathered so far.
        Map<String, Long> awakeMap = new HashMap();

        try
        {
            List<AwakeEntity> awakeList = PureModeLogClient.getInstance().readLogs();

            if (awakeList == null)
            {
                awakeList = new ArrayList();
            }

            LogUtil.debug("awake_manager_AwakeManager", "read awakeMap.size = " + awakeList.size());

            for (AwakeEntity matchEntity : awakeList)
            {
                if (matchEntity != null)
                {
                    Long matchValue = (Long) awakeMap.get(matchEntity.getPairKey());
                    if ((matchValue == null) || (matchValue.longValue() < matchEntity.mSeqTime))
                    {
                        awakeMap.put(matchEntity.getPairKey(), Long.valueOf(matchEntity.mSeqTime));
                    }
                }
            }
        } catch (Throwable localThrowable)
        {
        }

        return awakeMap;
    }

    /**
     * 读取统计数据
     */
    private static final Map loadReportMap()
    {
        // Keys are params[0] + "&" + params[2] of each record stored under event 180257, e.g. "a"
        // and "b" give "a&b". Callers test only whether a key is present and never read the value.
        // A null list or any failure yields an empty or partial map.
        Map<String, Integer> reportMap = new HashMap();

        try
        {
            List entityList = StorageUtil.getRecordStore().loadByEventId(180257);

            LogUtil.debug("awake_manager_AwakeManager", "read entityList.size = " + entityList.size());

            for (Object obj : entityList)
            {
                if (obj != null)
                {
                    StatRecord record = (StatRecord) obj;

                    String key = record.params[0] + "&" + record.params[2];

                    reportMap.put(key, Integer.valueOf(0));
                }
            }

        } catch (Throwable localThrowable)
        {
        }

        return reportMap;
    }

    /**
     * Runs the queued rm commands as one root shell batch, and only when root is granted; exit
     * codes are only logged, and any failure is swallowed.
     */
    private static final void removeFiles(List<String> rmCommands)
    {
        try
        {
            if (RootShell.getInstance().requestRoot(true))
            {
                List<ShellResult> shellResults = RootShell.getInstance().execute(rmCommands);

                for (ShellResult result : shellResults)
                {
                    LogUtil.debug("awake_manager_AwakeManager", ">>> delete = " + result.exitCode);
                }
            }
        } catch (Throwable localThrowable)
        {
        }
    }

    /**
     * Splits a line on ';' into positional fields: launch package, its version, launched package,
     * its version, action, two system-app flags where "1" means true, blocked, code, uid and seq
     * time. For example, "a;1;b;2;act;1;0;1;0;10001;5000" gives launch package a, blocked 1, uid
     * 10001 and seq time 5000. Lines with fewer than 10 fields give null. Once the entity exists,
     * a failing number parse is swallowed, so the entity is still returned with that field and all
     * later ones at their defaults.
     */
    private static final AwakeEntity parseAwakeEntity(String logLine)
    {
        AwakeEntity matchEntity = null;

        LogUtil.debug("awake_manager_AwakeManager", "matchEntity.data = " + logLine);

        String[] subInfo = null;

        if (logLine != null)
        {
            subInfo = logLine.split(";");
        }

        if ((subInfo != null) && (subInfo.length >= 10))
        {
            matchEntity = new AwakeEntity();
            try
            {
                matchEntity.mLaunchPkg = subInfo[0];
                matchEntity.mLaunchVersion = subInfo[1];
                matchEntity.mBeLaunchPkg = subInfo[2];
                matchEntity.mBeLaunchVersion = subInfo[3];
                matchEntity.mAction = subInfo[4];
                matchEntity.mIsLanSysApp = TextUtils.equals("1", subInfo[5]);
                matchEntity.mIsBeLanSysApp = TextUtils.equals("1", subInfo[6]);
                matchEntity.mBlocked = Integer.valueOf(subInfo[7]).intValue();
                matchEntity.mCode = Integer.valueOf(subInfo[8]).intValue();
                matchEntity.mUid = Long.valueOf(subInfo[9]).longValue();
                matchEntity.mSeqTime = Long.valueOf(subInfo[10]).longValue();
            } catch (Throwable e)
            {
            }
        }

        return matchEntity;
    }

    /**
     * Checks the rules in list order and returns true at the first one that fits the log's
     * launching package, launched package and optional action. A null rule list, a null log or
     * fewer than two params give false.
     */
    public static final boolean matchesAwakeRule(List<AwakeCloudListItem> cloudList, PureModeLog2 pureModeLog)
    {
        boolean result = false;

        if (cloudList == null) return result;

        String launchPkg = null;
        String beLaunchPkg = null;
        String intentAction = null;

        String[] params = null;

        if (pureModeLog != null)
        {
            params = pureModeLog.getParams();
        }

        if ((params == null) || (params.length < 2)) return result;

        launchPkg = params[0];
        beLaunchPkg = params[1];
        if (params.length >= 3)
        {
            intentAction = params[2];
        }

        LogUtil.debug("awake_manager_AwakeManager", "AwakeEntity | launchPkg = " + launchPkg + ", beLaunchPkg = " + beLaunchPkg + ", intentAction = " + intentAction);

        String cloudLaunchPkg = null;
        String cloudBeLaunchPkg = null;
        String cloudAction = null;

        for (AwakeCloudListItem item : cloudList)
        {
            cloudLaunchPkg = item.getLaunchPkg();
            cloudBeLaunchPkg = item.getBeLaunchPkg();
            cloudAction = item.getAction();

            // A rule naming this launching package: an empty launched package or action in the
            // rule accepts any value, and a set one must equal the log's. For example, rule ("a",
            // "", "x") matches log ("a", "b", "x") but not ("a", "b", "y").
            if ((!TextUtils.isEmpty(cloudLaunchPkg)) && (TextUtils.equals(cloudLaunchPkg, launchPkg)))
            {
                LogUtil.debug("awake_manager_AwakeManager", "AwakeCloudListItem | launchPkg = " + cloudLaunchPkg + ", beLaunchPkg = " + cloudBeLaunchPkg + ", action = " + cloudAction);

                if ((TextUtils.isEmpty(cloudBeLaunchPkg)) && (TextUtils.isEmpty(cloudAction)))
                {
                    return true;
                }

                if ((!TextUtils.isEmpty(cloudBeLaunchPkg)) && (TextUtils.isEmpty(cloudAction)))
                {
                    if (TextUtils.equals(cloudBeLaunchPkg, beLaunchPkg))
                    {
                        return true;
                    }

                }
                else if ((TextUtils.isEmpty(cloudBeLaunchPkg)) && (!TextUtils.isEmpty(cloudAction)))
                {
                    if (TextUtils.equals(cloudAction, intentAction))
                    {
                        return true;
                    }

                }
                else
                {
                    // Both rule fields are set here, so both must equal the log's values.
                    if ((TextUtils.isEmpty(cloudBeLaunchPkg)) ||(TextUtils.isEmpty(cloudAction))||
                            (!TextUtils.equals(cloudBeLaunchPkg, beLaunchPkg)) ||(!TextUtils.equals(cloudAction, intentAction)))
                    {
                        continue;
                    }
                    return true;
                }
            } else
            {
                // A rule with no launching package but a launched package: that package must equal
                // the log's, and the action must also match unless the rule leaves it empty.
                if ((TextUtils.isEmpty(cloudLaunchPkg)) && (!TextUtils.isEmpty(cloudBeLaunchPkg)) && (TextUtils.equals(cloudBeLaunchPkg, beLaunchPkg)))
                {
                    LogUtil.debug("awake_manager_AwakeManager", "AwakeCloudListItem | launchPkg = " + cloudLaunchPkg + ", beLaunchPkg = " + cloudBeLaunchPkg + ", action = " + cloudAction);
                    if ((TextUtils.isEmpty(cloudAction)) || (TextUtils.equals(cloudAction, intentAction)))
                    {
                        return true;
                    }
                }
                else
                {
                    // Otherwise a rule matches only if it names neither package and its action
                    // equals the log's by TextUtils.equals; a rule naming a different launching
                    // package is skipped here.
                    if ((!TextUtils.isEmpty(cloudLaunchPkg)) || (!TextUtils.isEmpty(cloudBeLaunchPkg)) || (!TextUtils.equals(cloudAction, intentAction)))
                    {
                        continue;
                    }
                    LogUtil.debug("awake_manager_AwakeManager", "AwakeCloudListItem | launchPkg = " + cloudLaunchPkg + ", beLaunchPkg = " + cloudBeLaunchPkg + ", action = " + cloudAction);

                    return true;
                }
            }
        }

        return result;
    }
}
