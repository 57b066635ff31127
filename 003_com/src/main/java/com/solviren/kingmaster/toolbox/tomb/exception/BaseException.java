/*
 * Base type for crash records rebuilt from tomb files. It holds raw extra bytes that subclasses
 * set, and declares the hooks a subclass runs in order: build from a TombRecord, restore a stack
 * trace from the tomb text, then saveAction to report.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;

public abstract class BaseException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * 额外的数据信息
	 */
	private byte[] mExtraBytes = null;

	public byte[] getExtraBytes()
	{
		return mExtraBytes;
	}

	public void setExtraBytes(byte[] extraBytes)
	{
		this.mExtraBytes = extraBytes;
	}

	/**
	 * 异常stack是否要上报
	 */
	public abstract boolean needReportStack();

	/**
	 * 根据TombRecord，对异常信息进行恢复
	 */
	protected abstract void build(TombRecord record);

	/**
	 * 还原stack trace elements
	 */
	protected abstract void restoreStackTrace(String tombData);

	/**
	 * 为tomb上报需要做的工作<br>
	 * 先进行数据上报，再进行stack上报
	 */
	protected abstract void saveAction();

}
