/*
 * Receiver for app-share report events. Each method takes an event name plus one kind of value: an
 * int, an int with a map, a start and end time with a map, a report object, or a boolean.
 */
package com.solviren.kingmaster.toolbox.appshare;

import com.solviren.kingmaster.toolbox.share.result.AppShareReportData;

import java.util.Map;

public interface AppShareCallback {

	void reportInt(String event, int value);
	
	void reportIntWithMap(String event, int value, Map map);
	
	/**
	 * Takes both a start and an end time, so the receiver can compute the duration itself.
	 */
	void reportTiming(String event, long start, long end, Map map);
	
	void reportObject(String event, AppShareReportData reportData);
	
	void reportBoolean(String event, boolean value);
}
