/*
 * Describes one notification for the cleaning feature: package, title, text, post time, priority,
 * icon, remote views and flags, plus the NotificationRecord it came from. Instances are created by
 * passing a filled NotifyRecordBuilder to the package-private constructor, usually through
 * NotifyRecordBuilder.build(). Package and the ongoing, clearable and persistent flags are fixed
 * at construction, while title, contents, time, icon, priority, views and record can be changed
 * later through setters. Natural ordering is by priority, and a separate static comparator orders
 * NotificationRecord objects by time.
 */
package com.solviren.masterlib.notifyclean.beans;

import android.widget.RemoteViews;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.Comparator;

public class NotifyRecord implements Comparable {
	/**
	 * Shared stateless comparator instance; it casts both arguments to NotificationRecord, not
	 * NotifyRecord.
	 */
	public static Comparator byTime = new RecordTimeComparator();

	/**
	 * Natural order is ascending priority; any argument that is not a NotifyRecord throws
	 * ClassCastException at the cast.
	 */
	@Override
	public int compareTo(Object another) {
		return comparePriority((NotifyRecord) another);
	}

	private final String pkgName;

	private String title;

	private String contents;

	private long postTime;

	private final boolean ongoing;

	private int priority;

	private final boolean clearable;

	private final boolean persistent;

	private NotificationRecord record;

	private RemoteViews views;

	private int smallIcon;

	public String getPkgName() {
		return this.pkgName;
	}

	public String getTitle() {
		return this.title;
	}

	public String getContents() {
		return this.contents;
	}

	public long getPostTime() {
		return this.postTime;
	}

	public int getPriority() {
		return this.priority;
	}

	public int getSmallIcon() {
		return this.smallIcon;
	}

	public boolean isOngoing() {
		return this.ongoing;
	}

	public boolean isClearable() {
		return this.clearable;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public NotificationRecord getRecord() {
		return record;
	}

	public RemoteViews getViews() {
		return views;
	}

	/**
	 * Package-private, so code outside this package obtains records through
	 * NotifyRecordBuilder.build(); every field is copied from the builder's current values, with
	 * unset ones left at null, 0 or false.
	 */
	NotifyRecord(final NotifyRecordBuilder builder) {
		super();

		this.pkgName = builder.pkgName;
		this.title = builder.title;
		this.contents = builder.contents;
		this.postTime = builder.postTime;
		this.ongoing = builder.ongoing;
		this.priority = builder.priority;
		this.clearable = builder.clearable;
		this.persistent = builder.persistent;
		this.views = builder.views;
		this.smallIcon = builder.smallIcon;

		setRecord(builder.record);
	}

	/**
	 * Debug text with package, title, contents and post time only; priority, flags, icon and views
	 * are left out.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MyRecord").append(" : ");
		sb.append("pkg = (").append(getPkgName()).append(") ");
		sb.append("title = (").append(getTitle()).append(") ");
		sb.append("contents = (").append(getContents()).append("( ");
		sb.append("time = (").append(getPostTime()).append(")");

		return sb.toString();
	}

	/**
	 * Returns -1, 0 or 1 by comparing rather than subtracting, so extreme priorities cannot
	 * overflow; for example, priority 2 against 5 gives -1, so the lower priority sorts first.
	 */
	public int comparePriority(NotifyRecord another) {
		return this.priority == another.priority ? 0 : this.priority > another.priority ? 1 : -1;
	}

	public void setRecord(NotificationRecord record) {
		this.record = record;
	}

	public void setViews(RemoteViews views) {
		this.views = views;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public void setPostTime(long postTime) {
		this.postTime = postTime;
	}

	public void setSmallIcon(int smallIcon) {
		this.smallIcon = smallIcon;
	}

	public void setPriority(int pri) {
		this.priority = pri;
	}
}
