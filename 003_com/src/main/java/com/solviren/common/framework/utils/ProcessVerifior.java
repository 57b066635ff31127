/*
 * Checks that code runs in an expected process, identified by an integer flag from KApplication,
 * and reports whether the calling thread is the main thread. On a process mismatch it builds a
 * description from the current flag and the expected process name. Only in a debug build does it
 * log that description and throw; in other builds the mismatch is silent.
 */
package com.solviren.common.framework.utils;

import android.os.Looper;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;

/**
 * 进程验证工具类
 */
public class ProcessVerifior
{
	public static void assertServiceProcess(String showMeassage)
	{
		// Flag 2 is the value the switch below labels SERVICE.
		assertProcess(2, showMeassage);
	}

	private static void assertProcess(int verifiedProcessFlag, String errorDescription)
	{
		if (KApplication.getMyProcessFlag() != verifiedProcessFlag)
		{
			// 如果没有指定errorDescription,根据当前进程标识生成描述
			if (errorDescription == null)
			{
				StringBuilder errorDescriptionBuilder = new StringBuilder().append(KApplication.getMyProcessFlag()).append(
						"  Current code must run on ");
				errorDescription = errorDescriptionBuilder.toString();
				// Flags other than 1, 2 and 3 fall to default and add no process name.
				switch (verifiedProcessFlag)
				{
				case 1:
					errorDescriptionBuilder.append(errorDescription).append(" MAIN process");
					break;
				case 2:
					errorDescriptionBuilder.append(errorDescription).append(" SERVICE process");
					break;
				case 3:
					errorDescriptionBuilder.append(errorDescription).append(" TASK process");
					break;
				default:
					break;
				}
				errorDescription = errorDescriptionBuilder.toString();
			}
			// 生成错误实例
			RunOnWrongProcessOrThreadError runOnWrongProcessError = new RunOnWrongProcessOrThreadError(errorDescription);
			// 如果是调试包，要报错，并提醒程序员
			if (KApplication.isDebug())
			{
				LogUtil.error("ProcessVerifior", errorDescription);
				// The error is created on every mismatch but thrown only under isDebug, so other
				// builds keep running.
				throw runOnWrongProcessError;
			}
		}
	}

	public static boolean isMainThread()
	{
		// A thread without a looper gets null from myLooper(), which never equals the main looper,
		// so the result is false.
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
