/*
 * Rebuilds a system Java crash as a throwable whose message and stack mirror the tomb text.
 * valueOf runs build, which filters the tomb and calls restoreStackTrace, and then saveAction.
 * saveAction always reports code 10002, and reports 10003 only when build marked the stack as
 * concerned.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.reflect.ReflectUtils;
import com.solviren.kingmaster.toolbox.tomb.TombManager;
import com.solviren.kingmaster.toolbox.tomb.data.TombLineFilter;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SysJavaException extends JavaException
{
	private static final long serialVersionUID = 1L;

	SysJavaException()
	{
	}

	public static SysJavaException valueOf(TombRecord tombRecord)
	{
		SysJavaException excp = new SysJavaException();
		excp.build(tombRecord);
		excp.saveAction();
		return excp;
	}

	@Override
	protected void saveAction()
	{
		// 上报异常数据
		TombManager.report(10002);

		// 上报异常堆栈
		if (needReportStack())
		{
			TombManager.report(10003);
		}
	}

	/**
	 * The flag 10 used with these patterns is CASE_INSENSITIVE plus MULTILINE, so ^ anchors at
	 * each line and [a-z] also matches capitals. The header regex captures a line such as
	 * "java.lang.IllegalStateException: boom", and the cause regex captures the same form after
	 * "Caused by: ".
	 */
	private static final String CAUSE_EXCEPTION_DETAILMESSAGE_REG = "^Caused by: ([a-z]+\\..*: .*)";
	private static final String EXCEPTION_DETAILMESSAGE_REG = "(^[a-z]+\\..*: .*)";
	/**
	 * Group 1 is greedy, so "\tat com.a.B.run(B.java:12)" yields class "com.a.B", method "run" and
	 * file info "B.java:12".
	 */
	private static final String EXCEPTION_STACK_REG = "\\tat (.*)\\.(.*)\\((.*)\\)";

	@Override
	protected void restoreStackTrace(String tombData)
	{
		if (!TextUtils.isEmpty(tombData))
		{
			// 去掉cause exception堆栈
			Matcher causedByMatcher = Pattern.compile(CAUSE_EXCEPTION_DETAILMESSAGE_REG, 10).matcher(tombData);
			if (causedByMatcher.find())
			{
				LogUtil.log("km_m_tomb_SysJavaException", "[i++] file to stack found the cause exception");
				// Ending one character before the match drops the newline in front of the "Caused
				// by:" line, so only the top exception and its frames remain.
				tombData = tombData.substring(0, causedByMatcher.start() - 1);
			}

			// 查找主异常，按照此异常堆栈进行还原
			Matcher matcher = Pattern.compile(EXCEPTION_DETAILMESSAGE_REG, 10).matcher(tombData);
			if (matcher.find())
			{
				LogUtil.log("km_m_tomb_SysJavaException", "[i++] file to stack found main exception");

				// 还原exception detailMessage
				String excpDetailMessage = matcher.group(1);
				if (!TextUtils.isEmpty(excpDetailMessage))
				{
					// Throwable offers no setter for its message, so the header is written into
					// its detailMessage field by reflection, and getMessage then returns the
					// tomb's header line.
					ReflectUtils.setFieldValue(Throwable.class, "detailMessage", this, excpDetailMessage);
				}

				// 把数据还原成stack trace elements
				StackTraceElement[] ste = geTraceElement(tombData, true);
				setStackTrace(ste);
			}
		}
	}

	private static final int NATIVE_LINE_NUMBER = -2;

	private StackTraceElement[] geTraceElement(String tombStack, boolean isJava)
	{
		List<StackTraceElement> traces = new ArrayList<StackTraceElement>();
		if (!TextUtils.isEmpty(tombStack))
		{
			LogUtil.log("km_m_tomb_SysJavaException", "[i++] geTraceElement text: " + tombStack);

			Pattern excpStack = Pattern.compile(EXCEPTION_STACK_REG, 10);
			String[] lines = tombStack.split("\n");
			for (String line : lines)
			{
				if (TombLineFilter.isKmConcerned(line, true))
				{
					Matcher excpStackMatcher = excpStack.matcher(line);
					if (excpStackMatcher.find())
					{
						String className = excpStackMatcher.group(1);
						String methodName = excpStackMatcher.group(2);
						String fileinfo = excpStackMatcher.group(3);
						int lineNumber = NATIVE_LINE_NUMBER;
						String fileName = null;

						if (fileinfo.equals("Native Method"))
						{
							lineNumber = -2;
						}
						else if (fileinfo.equals("Unknown Source"))
						{
							lineNumber = 0;
						}
						else
						{
							String[] infos = fileinfo.split(":");
							fileName = infos[0];
							lineNumber = -1;
							if (infos.length > 1)
							{
								try
								{
									lineNumber = Integer.valueOf(infos[1]);
								}
								catch (NumberFormatException e)
								{
									// not a number: the line stays unknown (-1)
								}
							}
						}
						traces.add(new StackTraceElement(className, methodName, fileName, lineNumber));
					}
				}
			}
		}
		LogUtil.log("km_m_tomb_SysJavaException", "[i++] element List size: " + traces.size());
		// An empty result is replaced by one placeholder frame named after this class, so
		// setStackTrace always receives at least one element.
		if (traces.size() == 0)
		{
			traces.add(new StackTraceElement(this.getClass().getName(), "default", null, 0));
		}
		return traces.toArray(new StackTraceElement[traces.size()]);
	}
}
