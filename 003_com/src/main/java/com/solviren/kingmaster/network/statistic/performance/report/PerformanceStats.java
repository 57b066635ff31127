/*
 * Collects performance samples and counters for one report period and turns them into a fixed
 * string array of 23 slots. Callers add raw samples to lists: PSS values, start times, CPU rates
 * and task entries in "name|pid" form. Callers also add to or set the scalar counters.
 * toStringArray derives the max, min, mean, variance and still-running task names, writes them
 * into the scalar fields and then fills the array. toString calls toStringArray first so its dump
 * shows fresh values. The max and min getters sort the sample lists in place, and
 * collectStillRunningTasks removes entries, so building a report changes the stored lists.
 */
package com.solviren.kingmaster.network.statistic.performance.report;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.misc.StringSplitter;
import com.solviren.common.utils.system.ProcessUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PerformanceStats {

	/**
	 * These are raw lists holding boxed values: the PSS and start-time adders store Long,
	 * addCpuUsageRate stores Double and addTaskInfo stores String. The computing methods cast back
	 * to exactly these types, so adding another type would throw ClassCastException there.
	 */
	private List servicePssList = null;
	private List mainStartTimeList = null;
	private List mainFirstStartTimeList = null;
	private List cpuUsageRateList = null;
	private List taskInfoList = null;

	/**
	 * Every list is created non-null here, which averageServicePss and computeServicePssVariance
	 * rely on because they do not test for null.
	 */
	public PerformanceStats() {
		servicePssList = new ArrayList();
		mainFirstStartTimeList = new ArrayList();
		mainStartTimeList = new ArrayList();
		cpuUsageRateList = new ArrayList();
		taskInfoList = new ArrayList();
	}

	public void addServicePss(long pss) {
		servicePssList.add(pss);
	}

	public void addMainStartTime(long mainStartTime) {
		mainStartTimeList.add(mainStartTime);
	}

	public void addMainFirstStartTime(long firstStartTime) {
		mainFirstStartTimeList.add(firstStartTime);
	}

	public void addCpuUsageRate(double cpuUsageRate) {

		cpuUsageRateList.add(cpuUsageRate);
	}

	/**
	 * collectStillRunningTasks parses each entry as a name and a pid separated by '|'.
	 */
	public void addTaskInfo(String taskName) {
		taskInfoList.add(taskName);
	}

	private long statDays = 0;// in days
	/**
	 * serviceMaxPss through serviceVarPss, mainFirstStartTime, mainMaxStartTime, mainMinStartTime,
	 * cpuUsageAvgPer and stillRunningTask are overwritten by each toStringArray call, so values
	 * set before it are lost.
	 */
	private long serviceMaxPss = 0;
	private long serviceMinPss = 0;
	private long serviceAvgPss = 0;
	private double serviceVarPss = 0;
	/**
	 * Counters fed by add methods are running sums across calls, while those fed by set methods
	 * keep only the last value given.
	 */
	private int serviceCreateCount = 0;
	private long serviceTotalTime = 0;
	private int serviceThreadPeakSize = 0;
	private String taskMaxTaskName = null;
	private long taskMaxTaskTime = 0;
	private long taskProcRunTime = 0;
	private int taskAllCreateCount = 0;
	private int taskNormalExitCount = 0;
	private String stillRunningTask = null;
	private long mainFirstStartTime = 0;
	private long mainMaxStartTime = 0;
	private long mainMinStartTime = 0;
	private int mainAllCreateCount = 0;
	private int mainNormalExitCount = 0;
	private int mainThreadPeakSize = 0;
	private double cpuUsageAvgPer = 0;
	private int mainUnnormalCount = 0;
	private int taskUnnormalCount = 0;

	/**
	 * Kept in days; toStringArray converts it to milliseconds.
	 */
	public void setStatDays(long num) {
		statDays = num;
	}

	public long getStatDays() {
		return statDays;
	}

	public void addServiceCreateCount(int num) {
		serviceCreateCount += num;
	}

	public void addServiceTotalTime(long time) {
		serviceTotalTime += time;
	}

	public void setServiceThreadPeakSize(int count) {
		serviceThreadPeakSize = count;
	}

	public void setTaskMaxTaskName(String name) {
		taskMaxTaskName = name;
	}

	public void setTaskMaxTaskTime(long time) {
		taskMaxTaskTime = time;
	}

	public void addTaskProcRunTime(long time) {
		taskProcRunTime += time;
	}

	public void addTaskAllCreateCount(int num) {
		taskAllCreateCount += num;
	}

	public void addTaskNormalExitCount(int count) {
		taskNormalExitCount += count;
	}

	public void addMainAllCreateCount(int count) {
		mainAllCreateCount += count;
	}

	public void addMainNormalExitCount(int count) {
		mainNormalExitCount += count;
	}

	public void setMainThreadPeakSize(int count) {
		mainThreadPeakSize = count;
	}

	public void addMainUnnormalCount(int count) {
		mainUnnormalCount += count;
	}

	public void addTaskUnnormalCount(int count) {
		taskUnnormalCount += count;
	}

	/**
	 * Sorts mainStartTimeList ascending in place and returns the last element, or 0 when empty.
	 * For example, samples 300, 120 and 450 give 450 and leave the list as 120, 300, 450.
	 */
	public long getMainMaxStartTime()// 获取最大启动时间
	{
		long mainStatMaxStartTime = 0;

		if (mainStartTimeList == null || mainStartTimeList.size() == 0) {

		} else {
			Collections.sort(mainStartTimeList);
			mainStatMaxStartTime = (Long) mainStartTimeList
					.get(mainStartTimeList.size() - 1);

		}
		return mainStatMaxStartTime;
	}

	/**
	 * Uses the same in-place sort and returns the first element, so an empty list reports 0 rather
	 * than a sentinel.
	 */
	private long getMainMinStartTime()// 获取最小启动时间
	{
		long mainStatMinStartTime = 0;

		if (mainStartTimeList == null || mainStartTimeList.size() == 0) {

		} else {
			Collections.sort(mainStartTimeList);
			mainStatMinStartTime = (Long) mainStartTimeList.get(0);

		}
		return mainStatMinStartTime;
	}

	/**
	 * The parameter shadows the field of the same name, and toStringArray passes that field. The
	 * loop sums in its update clause and long division truncates: 100 and 101 average to 100. A
	 * null or empty list gives 0.
	 */
	private long averageMainFirstStartTime(List mainFirstStartTimeList) {

		long mainStatFirstStartTimeTemp = 0;
		long mainStatFirstStartTime = 0;
		if (mainFirstStartTimeList == null
				|| mainFirstStartTimeList.size() == 0) {

		} else {

			for (Iterator iterator = (Iterator) mainFirstStartTimeList
					.iterator(); iterator.hasNext(); mainStatFirstStartTimeTemp += (Long) iterator
					.next());

			mainStatFirstStartTime = mainStatFirstStartTimeTemp
					/ mainFirstStartTimeList.size();

		}
		return mainStatFirstStartTime;
	}

	/**
	 * Sorts servicePssList in place and returns its last element, or 0 when empty; the min getter
	 * below relies on the same sort.
	 */
	private long getServicePssMax() {

		long servicePssMaxTemp = 0;

		if (servicePssList == null || servicePssList.size() == 0) {

		} else {
			Collections.sort(servicePssList);
			servicePssMaxTemp = (Long) servicePssList
					.get(servicePssList.size() - 1);

		}
		return servicePssMaxTemp;
	}

	private long getServicePssMin() {

		long servicePssMinTemp = 0;

		if (servicePssList == null || servicePssList.size() == 0) {

		} else {
			Collections.sort(servicePssList);
			servicePssMinTemp = (Long) servicePssList.get(0);

		}
		return servicePssMinTemp;
	}

	/**
	 * Mean of the Double CPU samples, summed in the loop's update clause and divided in floating
	 * point; an empty list gives 0.
	 */
	private double computeCpuUsageAvg()
	{
		double cpuUsageAvg = 0;
		double cpuUsageAvgTemp = 0;
		if (cpuUsageRateList == null || cpuUsageRateList.size() == 0) 
		{

		} 
		else 
		{
			for(Iterator iterator = (Iterator) cpuUsageRateList.iterator(); iterator.hasNext(); cpuUsageAvgTemp += (Double) iterator.next());

			cpuUsageAvg = cpuUsageAvgTemp/cpuUsageRateList.size();
		}
			return cpuUsageAvg;
	}

	/**
	 * Long mean of the PSS samples with truncating division, so 1000 and 1001 give 1000.
	 */
	private long averageServicePss(List servicePssList) {

		long servicePssAvgTemp = 0;
		long servicePssAvg = 0;

		if (servicePssList.size() == 0) {

		} else {

			for (Iterator iterator = (Iterator) servicePssList.iterator(); iterator
					.hasNext(); servicePssAvgTemp += (Long) iterator.next());

			servicePssAvg = servicePssAvgTemp / servicePssList.size();

		}
		return servicePssAvg;
	}

	/**
	 * Population variance of the samples after dividing each by 1024. Each sample is divided with
	 * integer division, which truncates, while the mean is divided as a double. For example, with
	 * 2048 and 4096 the mean is 3072, the differences are 2 - 3.0 = -1 and 4 - 3.0 = 1, the
	 * squares sum to 2, and dividing by 2 gives 1.0.
	 */
	private double computeServicePssVariance(List servicePssList) {
		double servicePssVarTemp = 0;
		double servicePssVar = 0;
		double servicePssSchedTemp = 0;

		if (servicePssList.size() == 0) {

		} else {

			for (Iterator iterator = (Iterator) servicePssList.iterator(); iterator
					.hasNext(); servicePssSchedTemp += (Long) iterator.next());// 求总和

			servicePssVarTemp = servicePssSchedTemp / servicePssList.size();// 求平均数

			servicePssSchedTemp = 0;// 清零，为方差做准备

			for (Iterator iterator = (Iterator) servicePssList.iterator(); iterator
					.hasNext();) {
				double diff = ((Long) iterator.next() / 1024) - (servicePssVarTemp / 1024);
				servicePssSchedTemp += diff * diff;// 求方差
			}

			servicePssVar = servicePssSchedTemp / servicePssList.size();

			BigDecimal bigDecimal = new BigDecimal(servicePssVar);

			// Rounding mode 4 is BigDecimal.ROUND_HALF_UP, applied to the exact binary value held
			// by new BigDecimal(double).
			servicePssVar = bigDecimal.setScale(4, 4).doubleValue();// 保留四位小数
		}

		return servicePssVar;
	}

	/**
	 * Returns the names of entries whose pid equals the current pid of the process named package
	 * name + ":task", each name followed by a space. For example, "sync|1234" and "scan|99" with
	 * that process at 1234 give "sync ". Entries that do not match are removed from taskInfoList,
	 * so the pruning persists for later calls. Entries with fewer than two parts are skipped but
	 * kept.
	 */
	private String collectStillRunningTasks() {

		StringBuilder builder = new StringBuilder();
		Iterator iterator = taskInfoList.iterator();

		while (iterator.hasNext()) {

			String s = (String) iterator.next();
			String parts[] = StringSplitter.split(s, "|");
			if (parts == null || parts.length < 2) {
				continue;
			}
			int pid;

			// The lookup is repeated for every entry even though its result does not depend on the
			// entry.
			pid = ProcessUtils.getPidByName(AppContext.getPackageName() + ":task");

			// Integer.valueOf throws NumberFormatException for a pid part that is not numeric, and
			// the exception propagates out of toStringArray.
			if (Integer.valueOf(parts[1]) != pid) {
				iterator.remove();
				continue;
			}

			builder.append(parts[0] + " ");
		}
		return builder.toString();
	}

	/**
	 * Refreshes every derived field before filling the slots. The slot positions are fixed, so
	 * inserting or moving a value shifts every later slot.
	 */
	public String[] toStringArray() {

		serviceMaxPss = getServicePssMax();
		serviceMinPss = getServicePssMin();
		serviceAvgPss = averageServicePss(servicePssList);
		serviceVarPss = computeServicePssVariance(servicePssList);
		mainFirstStartTime = averageMainFirstStartTime(mainFirstStartTimeList);
		mainMaxStartTime = getMainMaxStartTime();
		mainMinStartTime = getMainMinStartTime();
		cpuUsageAvgPer = computeCpuUsageAvg();
		stillRunningTask = collectStillRunningTasks();
		// Only row 0 of this 1x23 array is filled and returned.
		String strings[][] = new String[1][23];
		// 前面求数据用于数组填充
		strings[0][0] = String.valueOf((statDays) * 24 * 3600 * 1000);
		strings[0][1] = String.valueOf(serviceMaxPss);
		strings[0][2] = String.valueOf(serviceMinPss);
		strings[0][3] = String.valueOf(serviceAvgPss);
		strings[0][4] = String.valueOf(serviceVarPss);
		strings[0][5] = String.valueOf(serviceCreateCount);
		strings[0][6] = String.valueOf(serviceTotalTime);
		strings[0][7] = String.valueOf(serviceThreadPeakSize);
		// String.valueOf on a null name yields the text "null" rather than an empty slot.
		strings[0][8] = String.valueOf(taskMaxTaskName);
		strings[0][9] = String.valueOf(taskMaxTaskTime);
		strings[0][10] = String.valueOf(taskProcRunTime);
		strings[0][11] = String.valueOf(taskAllCreateCount);
		strings[0][12] = String.valueOf(taskNormalExitCount);
		strings[0][13] = String.valueOf(stillRunningTask);
		strings[0][14] = String.valueOf(mainFirstStartTime);
		strings[0][15] = String.valueOf(mainMaxStartTime);
		strings[0][16] = String.valueOf(mainMinStartTime);
		strings[0][17] = String.valueOf(mainAllCreateCount);
		strings[0][18] = String.valueOf(mainNormalExitCount);
		strings[0][19] = String.valueOf(mainThreadPeakSize);
		strings[0][20] = String.valueOf(cpuUsageAvgPer);
		strings[0][21] = String.valueOf(mainUnnormalCount);
		strings[0][22] = String.valueOf(taskUnnormalCount);

		return strings[0];
	}

	
	@Override
	public String toString() {
		// Called only to recompute the derived fields, and its array is discarded. The lists
		// printed below are already sorted by this call.
		toStringArray();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("-----------Info----------\n");
		stringBuffer.append("mServicePssList：" + servicePssList.toString())
				.append("\n");
		stringBuffer.append(
				"mMainFirstStartTimeList：" + mainFirstStartTimeList.toString())
				.append("\n");
		stringBuffer.append("mMainStartTimeList："
				+ mainStartTimeList.toString()).append("\n");
		stringBuffer.append(
				"mServiceCpuUsageRateList：" + cpuUsageRateList.toString())
				.append("\n");

		stringBuffer.append("mServiceMaxPss：" + serviceMaxPss).append("\n");
		stringBuffer.append("mServiceMinPss：" + serviceMinPss).append("\n");
		stringBuffer.append("mServiceAvgPss：" + serviceAvgPss).append("\n");
		stringBuffer.append("mServiceVarPss：" + serviceVarPss).append("\n");
		stringBuffer.append("mServiceCreateCount：" + serviceCreateCount)
				.append("\n");
		stringBuffer.append("mServiceTotalTime：" + serviceTotalTime).append(
				"\n");
		stringBuffer.append("mServiceThreadPeakSize：" + serviceThreadPeakSize)
				.append("\n");
		stringBuffer.append("mTaskMaxTaskName：" + taskMaxTaskName).append("\n");
		stringBuffer.append("mTaskMaxTaskTime：" + taskMaxTaskTime).append("\n");
		stringBuffer.append("mTaskProcRunTime：" + taskProcRunTime).append("\n");
		stringBuffer.append("mTaskAllCreateCount：" + taskAllCreateCount)
				.append("\n");
		stringBuffer.append("mTaskNormalExitCount：" + taskNormalExitCount)
				.append("\n");
		stringBuffer.append("mStillRunningTask：" + stillRunningTask).append(
				"\n");
		stringBuffer.append("mMainFirstStartTime：" + mainFirstStartTime)
				.append("\n");
		stringBuffer.append("mMainMaxStartTime：" + mainMaxStartTime).append(
				"\n");
		stringBuffer.append("mMainMinStartTime：" + mainMinStartTime).append(
				"\n");
		stringBuffer.append("mMainAllCreateCount：" + mainAllCreateCount)
				.append("\n");
		stringBuffer.append("mMainNormalExitCount：" + mainNormalExitCount)
				.append("\n");
		stringBuffer.append("mMainThreadPeakSize：" + mainThreadPeakSize)
				.append("\n");
		stringBuffer.append("mCpuUsageAvgPer：" + cpuUsageAvgPer).append("\n");
		stringBuffer.append("mMainUnnormalCount：" + mainUnnormalCount).append(
				"\n");
		stringBuffer.append("mTaskUnnormalCount：" + taskUnnormalCount).append(
				"\n");
		stringBuffer.append("----------------------\n");
		return stringBuffer.toString();
	}

}
