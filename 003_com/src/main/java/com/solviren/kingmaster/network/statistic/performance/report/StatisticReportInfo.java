/*
 * Accumulates one performance report: callers set counters through setters and add samples
 * (service PSS, main start times, CPU rates, running-task entries) to lists. buildReportRow then
 * derives maximum, minimum, average and variance from those lists, drops task entries whose pid no
 * longer matches the package's ":task" process, and returns 23 strings in a fixed column order.
 * toString calls buildReportRow first, so printing has the same side effects: lists are sorted in
 * place and the task list is pruned.
 */
package com.solviren.kingmaster.network.statistic.performance.report;

import android.text.TextUtils;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.ProcessUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StatisticReportInfo implements Serializable {

    // class version id
    public static final long sClassVersion = 20141121L;

    /**
     * Fixed so Java serialization accepts stored instances while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -1051137681105597075L;

    /**
     * Copied from sClassVersion by the constructor; being an instance field it is serialized, so a
     * read-back object keeps the value it was written with.
     */
    public long classVersion = 0L;

    /**
     * Raw lists: the aggregators cast elements to Long (PSS, start times) or Double (CPU rates),
     * so the add methods are the only way values should enter them.
     */
    private List mServicePssList = null;
    private List mMainStartTimeList = null;
    // 用来存储主进程所有启动时间
    private List mMainFirstStartTimeList = null;
    private List mServiceCpuUsageRateList = null;
    /**
     * Entries are "name|pid|pss" strings built by updateTaskStillRunning.
     */
    private List mTaskStillRunningList = null;

    /*
     * Base Info
     */
    private String mDate = null;

    /*
     * Server
     */
    private long mServiceMaxPss = 0;
    /**
     * There are no setters for the PSS statistics; buildReportRow overwrites all of them from
     * mServicePssList on each call.
     */
    private long mServiceMinPss = 0;
    private long mServiceAvgPss = 0;
    private double mServiceVarPss = 0;
    private int mServiceCreateCount = 0;
    private long mServiceTotalTime = 0;
    private int mServiceThreadPeakSize = 0;

    /*
     * Task
     */
    private String mTaskMaxTaskName = null;
    /**
     * Set only together with mTaskMaxTaskName through setTaskMaxTask.
     */
    private long mTaskMaxTaskTime = 0L;
    // task进程总驻留时间
    private long mTaskProcRunTime = 0;
    private int mTaskAllCreateCount = 0;
    private int mTaskNormalExitCount = 0;
    /**
     * Rebuilt by collectStillRunningTasks as task names each followed by a space.
     */
    private String mStillRunningTask = null;

    /*
     * Main
     */
    // 存储第一次启动时间
    private long mMainFirstStartTime = 0;
    /**
     * Max and min are recomputed from mMainStartTimeList on each buildReportRow.
     */
    private long mMainMaxStartTime = 0;
    private long mMainMinStartTime = 0;
    private int mMainAllCreateCount = 0;
    private int mMainNormalExitCount = 0;
    private int mMainThreadPeakSize = 0;

    /*
     * Cpu
     */
    private double mCpuUsageAvgRate = 0;

    //非正常退出
    private int mMainUnnormalCount = 0;
    private int mTaskUnnormalCount = 0;

    /**
     * Any other flag value makes updateTaskStillRunning do nothing.
     */
    public static final int FLAG_TASK_STATE_EXCUTE = 1;
    public static final int FLAG_TASK_STATE_FINISH = 2;

    /**
     * Every list starts empty, so a fresh object's aggregators see size 0 and return 0.
     */
    public StatisticReportInfo() {
        classVersion = sClassVersion;
        mServicePssList = new ArrayList();
        mMainFirstStartTimeList = new ArrayList();
        mMainStartTimeList = new ArrayList();
        mServiceCpuUsageRateList = new ArrayList();
        mTaskStillRunningList = new ArrayList();
    }

    public void setMainAllCreateCount(int p) {
        mMainAllCreateCount = p;
    }

    public int getMainAllCreateCount() {
        return mMainAllCreateCount;
    }

    public void setMainNormalExitCount(int p) {
        mMainNormalExitCount = p;
    }

    public int getMainNormalExitCount() {
        return mMainNormalExitCount;
    }

    public void setTaskProcRunTime(long p) {
        mTaskProcRunTime = p;
    }

    public long getTaskProcRunTime() {
        return mTaskProcRunTime;
    }

    /**
     * Name and time are stored as a pair; the caller decides which task is the maximum.
     */
    public void setTaskMaxTask(String taskName, long time) {
        mTaskMaxTaskName = taskName;
        mTaskMaxTaskTime = time;
    }

    public long getTaskMaxTaskTime() {
        return mTaskMaxTaskTime;
    }

    public void setTaskAllCreateCount(int p) {
        mTaskAllCreateCount = p;
    }

    public int getTaskAllCreateCount() {
        return mTaskAllCreateCount;
    }

    public void setTaskNormalExitCount(int p) {
        mTaskNormalExitCount = p;
    }

    public int getTaskNormalExitCount() {
        return mTaskNormalExitCount;
    }

    public void setServiceTotalTime(long p) {
        mServiceTotalTime = p;
    }

    public long getServiceTotalTime() {
        return mServiceTotalTime;
    }

    public void setServiceThreadPeakSize(int count) {
        mServiceThreadPeakSize = count;
    }

    public int getServiceThreadPeakSize() {
        return mServiceThreadPeakSize;
    }

    public int getServiceCreateCount() {
        return mServiceCreateCount;
    }

    public void setServiceCreateCount(int p) {
        mServiceCreateCount = p;
    }

    public void setMainThreadPeakSize(int count) {
        mMainThreadPeakSize = count;
    }

    public int getMainThreadPeakSize() {
        return mMainThreadPeakSize;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String p) {
        mDate = p;
    }

    public void setMainUnnormalCount(int p) {
        mMainUnnormalCount = p;
    }

    public int getMainUnnormalCount() {
        return mMainUnnormalCount;
    }

    public void setTaskUnnormalCount(int p) {
        mTaskUnnormalCount = p;
    }

    public int getTaskUnnormalCount() {
        return mTaskUnnormalCount;
    }

    /**
     * Sorts the list in place, ascending, then takes the last element: [300, 120, 450] becomes
     * [120, 300, 450] and returns 450; an empty list returns 0.
     */
    public long getMainMaxStartTime() {
        Collections.sort(mMainStartTimeList);
        if (mMainStartTimeList == null || mMainStartTimeList.size() == 0) {
            return 0;
        }
        return (Long) mMainStartTimeList.get(mMainStartTimeList.size() - 1);
    }

    /**
     * Same in-place sort, returning the first element, or 0 when empty.
     */
    private long getMainMinStartTime() {
        Collections.sort(mMainStartTimeList);
        if (mMainStartTimeList != null && mMainStartTimeList.size() > 0) {
            return (Long) mMainStartTimeList.get(0);
        }
        return 0;
    }

    /**
     * Integer mean, truncated: [100, 101] sums to 201 and returns 100; a null or empty list
     * returns 0.
     */
    private long averageStartTime(List List) {
        long sum = 0;
        if (List == null || List.size() == 0) {
            return 0;
        }

        for (Long aList : (List<Long>) List) {
            sum += aList;
        }

        return (sum / List.size());
    }

    /**
     * Sorts mServicePssList in place and returns its largest value, or 0 when empty.
     */
    private long getServiceMaxPss() {
        Collections.sort(mServicePssList);
        if (mServicePssList == null || mServicePssList.size() == 0) {
            return 0;
        }
        return (Long) mServicePssList.get(mServicePssList.size() - 1);
    }

    /**
     * Returns the smallest value after the in-place sort, or 0 when empty.
     */
    private long getServiceMinPss() {
        Collections.sort(mServicePssList);
        if (mServicePssList != null && mServicePssList.size() > 0) {
            return (Long) mServicePssList.get(0);
        }
        return 0;
    }

    /**
     * Floating-point mean: [10.0, 20.0, 45.0] sums to 75.0 and returns 25.0; an empty list returns
     * 0.0.
     */
    private double computeCpuUsageAvg() {
        double uses = 0;
        if (mServiceCpuUsageRateList == null || mServiceCpuUsageRateList.size() == 0) {
            return 0.0;
        }
        for (Double list : (List<Double>) mServiceCpuUsageRateList) {
            uses += list;
        }

        return (double) uses / mServiceCpuUsageRateList.size();
    }

    /**
     * The long is autoboxed to Long, matching the casts in the aggregators.
     */
    public void addMainStartTime(long time) {
        mMainStartTimeList.add(time);
    }

    public void addMainFirstStartTime(long time) {
        mMainFirstStartTimeList.add(time);
    }

    public void addServicePss(long serviceProcPss) {
        mServicePssList.add(serviceProcPss);
    }

    /**
     * Autoboxed to Double, which computeCpuUsageAvg casts back.
     */
    public void addServiceCpuUsageRate(double serviceCpuUseRate) {
        mServiceCpuUsageRateList.add(serviceCpuUseRate);
    }

    /**
     * The key joins name, pid and pss, e.g. "sync|1234|5678". EXCUTE appends it even if already
     * present; FINISH removes every entry equal to it, so the same pid and pss used at start must
     * be passed. A null or empty name is ignored.
     */
    public void updateTaskStillRunning(String taskName, int pid, long pss, int flag) {
        if (!TextUtils.isEmpty(taskName)) {
            StringBuilder sb = new StringBuilder(taskName + "|" + pid + "|" + pss);
            if (flag == FLAG_TASK_STATE_EXCUTE) {
                mTaskStillRunningList.add(sb.toString());
            } else if (flag == FLAG_TASK_STATE_FINISH) {
                for (Iterator it = mTaskStillRunningList.iterator(); it.hasNext(); ) {
                    String task = (String) it.next();
                    if (sb.toString().equals(task)) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Integer mean like averageStartTime: [1000, 1001] gives 1000; empty returns 0.
     */
    private long averagePss(List List) {
        long sum = 0;

        if (List.size() == 0) {
            return 0;
        }

        for (Long aList : (List<Long>) List) {
            sum += aList;
        }

        return (sum / List.size());
    }

    /**
     * Population variance of the values divided by 1024: the mean is computed as a double, but
     * each aList / 1024 is long division. Example [2048, 4096]: mean 3072, mean/1024 = 3.0, values
     * become 2 and 4, squared deviations 1 and 1, variance 2/2 = 1.0.
     */
    private double variancePss(List List) {
        double average7 = 0;
        double variance7 = 0;

        if (List.size() == 0) {
            return 0;
        }

        double sum = 0;
        for (Long aList : (List<Long>) List) {
            sum += aList;
        }
        average7 = (double) (sum / List.size());

        double sum2 = 0;
        for (Long aList : (List<Long>) List) {
            // each value is reduced to whole KB before comparing with the average
            sum2 += (aList / 1024 - (double) average7 / 1024)
                    * ((aList / 1024) - (double) average7 / 1024);
        }

        variance7 = (double) (sum2 / (double) List.size());

        // Rounded half-up to four decimals, e.g. 0.123456 becomes 0.1235.
        return (new BigDecimal(variance7).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Call order matters only for side effects: the PSS and start-time lists end up sorted and the
     * still-running list pruned. Null string fields become the text "null" through String.valueOf,
     * except mDate, which is placed as is.
     */
    public String[] buildReportRow() {
        mServiceMaxPss = getServiceMaxPss();

        mServiceMinPss = getServiceMinPss();

        mServiceAvgPss = averagePss(mServicePssList);

        mServiceVarPss = variancePss(mServicePssList);

        mMainFirstStartTime = averageStartTime(mMainFirstStartTimeList);
        mMainMaxStartTime = getMainMaxStartTime();
        mMainMinStartTime = getMainMinStartTime();

        mCpuUsageAvgRate = computeCpuUsageAvg();
        // 首先判断驻留任务的进程是否仍存在
        mStillRunningTask = collectStillRunningTasks();

        String[][] reportDatas = new String[][]{
                {mDate, String.valueOf(mServiceMaxPss), String.valueOf(mServiceMinPss),
                        String.valueOf(mServiceAvgPss), String.valueOf(mServiceVarPss),
                        String.valueOf(mServiceCreateCount), String.valueOf(mServiceTotalTime),
                        String.valueOf(mServiceThreadPeakSize), String.valueOf(mTaskMaxTaskName),
                        String.valueOf(mTaskMaxTaskTime), String.valueOf(mTaskProcRunTime),
                        String.valueOf(mTaskAllCreateCount),
                        String.valueOf(mTaskNormalExitCount), String.valueOf(mStillRunningTask),
                        String.valueOf(mMainFirstStartTime), String.valueOf(mMainMaxStartTime),
                        String.valueOf(mMainMinStartTime), String.valueOf(mMainAllCreateCount),
                        String.valueOf(mMainNormalExitCount),
                        String.valueOf(mMainThreadPeakSize), String.valueOf(mCpuUsageAvgRate),
                        String.valueOf(mMainUnnormalCount), String.valueOf(mTaskUnnormalCount),}};

        // The two-dimensional array holds one row, which is what is returned.
        return reportDatas[0];
    }

    /**
     * 收集仍存在的hold住的task
     */
    private String collectStillRunningTasks() {
        // Splits on a literal '|' (escaped because split takes a regex), then compares each
        // entry's pid with the current pid of the package's ":task" process, looked up again for
        // each entry. With entries "a|100|5" and "b|200|7" and a current pid of 200, "a" is
        // removed and "b " is returned. Entries with fewer than two parts stay in the list but are
        // not reported.
        StringBuilder builder = new StringBuilder();
        for (Iterator it = mTaskStillRunningList.iterator(); it.hasNext(); ) {
            String task = (String) it.next();
            String[] params = task.split("\\|");
            if (params != null && params.length >= 2) {
                int pid = Integer.valueOf(params[1]);
                int taskPid = ProcessUtils.getPidByProcessName(AppContext.getPackageName() + ":task");
                if (pid != taskPid) {
                    it.remove();
                } else {
                    builder.append(params[0] + " ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Runs buildReportRow first so the derived fields are current; the list dumps that follow
     * therefore show the PSS and start-time lists in ascending order.
     */
    public String toString() {
        buildReportRow();
        StringBuffer buffer = new StringBuffer();
        buffer.append("-----------Info----------\n");

        buffer.append("mDate：" + mDate).append("\n");

        buffer.append("mServicePssList：" + mServicePssList.toString()).append("\n");
        buffer.append("mMainFirstStartTimeList：" + mMainFirstStartTimeList.toString()).append("\n");
        buffer.append("mMainStartTimeList：" + mMainStartTimeList.toString()).append("\n");
        buffer.append("mServiceCpuUsageRateList：" + mServiceCpuUsageRateList.toString()).append("\n");

        buffer.append("mServiceMaxPss：" + mServiceMaxPss).append("\n");
        buffer.append("mServiceMinPss：" + mServiceMinPss).append("\n");
        buffer.append("mServiceAvgPss：" + mServiceAvgPss).append("\n");
        buffer.append("mServiceVarPss：" + mServiceVarPss).append("\n");
        buffer.append("mServiceCreateCount：" + mServiceCreateCount).append("\n");
        buffer.append("mServiceTotalTime：" + mServiceTotalTime).append("\n");
        buffer.append("mServiceThreadPeakSize：" + mServiceThreadPeakSize).append("\n");

        buffer.append("mTaskMaxTaskName：" + mTaskMaxTaskName).append("\n");
        buffer.append("mTaskMaxTaskTime：" + mTaskMaxTaskTime).append("\n");
        buffer.append("mTaskProcRunTime：" + mTaskProcRunTime).append("\n");
        buffer.append("mTaskAllCreateCount：" + mTaskAllCreateCount).append("\n");
        buffer.append("mTaskNormalExitCount：" + mTaskNormalExitCount).append("\n");
        buffer.append("mStillRunningTask：" + mStillRunningTask).append("\n");

        buffer.append("mMainFirstStartTime：" + mMainFirstStartTime).append("\n");
        buffer.append("mMainMaxStartTime：" + mMainMaxStartTime).append("\n");
        buffer.append("mMainMinStartTime：" + mMainMinStartTime).append("\n");
        buffer.append("mMainAllCreateCount：" + mMainAllCreateCount).append("\n");
        buffer.append("mMainNormalExitCount：" + mMainNormalExitCount).append("\n");
        buffer.append("mMainThreadPeakSize：" + mMainThreadPeakSize).append("\n");

        buffer.append("mCpuUsageAvgPer：" + mCpuUsageAvgRate).append("\n");
        buffer.append("mMainUnnormalCount：" + mMainUnnormalCount).append("\n");
        buffer.append("mTaskUnnormalCount：" + mTaskUnnormalCount).append("\n");
        buffer.append("----------------------\n");

        return buffer.toString();
    }
}
