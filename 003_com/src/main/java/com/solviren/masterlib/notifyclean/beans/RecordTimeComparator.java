/*
 * Orders NotificationRecord objects by the when field of their notifications, and both compare
 * methods read that field directly.
 */
package com.solviren.masterlib.notifyclean.beans;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.Comparator;

// Sorts records by notification time, newest first
final class RecordTimeComparator implements Comparator {

	/**
	 * Casts both arguments, so anything other than a NotificationRecord throws ClassCastException.
	 */
	@Override
	public int compare(Object object1, Object object2) {
		return compareByWhen((NotificationRecord) object1, (NotificationRecord) object2);
	}

	/**
	 * Uses comparisons instead of subtracting longs, which could overflow an int; with when 100
	 * for nr1 and 200 for nr2 it returns 1, so nr2 sorts first.
	 */
	public int compareByWhen(NotificationRecord nr1, NotificationRecord nr2) {
		return (nr2.notification.when == nr1.notification.when) ? 0 : ((nr2.notification.when > nr1.notification.when) ? 1 : -1);
	}
}
