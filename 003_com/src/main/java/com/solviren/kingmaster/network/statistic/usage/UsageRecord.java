/*
 * Holds one package's usage sample and flattens it into a StatRecord of eight strings in fixed
 * order, tagged with the constant 180171 and the current time.
 */
package com.solviren.kingmaster.network.statistic.usage;

import com.solviren.common.filesystem.storage.stat.StatRecord;

public class UsageRecord {
	public long timestamp;
	public String packageName;	//包名
	public String versionName;	//版本名
	public long memory;		//进程启动时间
	public int count;			//启动次数
	public int exitCount;		//退出次数
	public boolean hasRunning;
	public boolean isRoot;		//是否脚本启动

	public StatRecord toRecord()
	{
		String[] fieldValues = new String[8];
		// The timestamp field is written separately from the System.currentTimeMillis value given
		// to StatRecord.
		fieldValues[0] = String.valueOf(this.timestamp);
		fieldValues[1] = this.packageName;
		fieldValues[2] = this.versionName;
		fieldValues[3] = String.valueOf(this.memory);
		fieldValues[4] = String.valueOf(this.count);
		fieldValues[5] = String.valueOf(this.exitCount);
		// Booleans are encoded as "1" or "0".
		fieldValues[6] = this.hasRunning ? "1" : "0";
		fieldValues[7] = this.isRoot ? "1" : "0";
		StatRecord tmp = new StatRecord(180171,System.currentTimeMillis(), fieldValues);
		return tmp;
	}
}
