/*
 * Collects notification fields through chained setters and turns them into a NotifyRecord, whose
 * constructor reads the builder's fields directly. Any field never set stays at Java's default
 * (null, 0 or false), and that default is what the record receives.
 */
package com.solviren.masterlib.notifyclean.beans;

import android.widget.RemoteViews;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

public class NotifyRecordBuilder {
	public String pkgName;

	public String title;

	public String contents;

	public long postTime;

	public boolean ongoing;

	public int priority;

	public boolean clearable;

	public boolean persistent;

	public NotificationRecord record;

	/**
	 * Package-private with no public field access, so code outside the package can only set these
	 * through setViews and setSmallIcon.
	 */
	RemoteViews views;

	int smallIcon;

	/**
	 * Leaves pkgName null unless it is assigned later through the public field.
	 */
	public NotifyRecordBuilder() {

	}

	public NotifyRecordBuilder(String pkgName) {
		this.pkgName = pkgName;
	}

	/**
	 * Each setter returns this so calls can be chained and ended with build().
	 */
	public NotifyRecordBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public NotifyRecordBuilder setContents(String contents) {
		this.contents = contents;
		return this;
	}

	public NotifyRecordBuilder setPostTime(long postTime) {
		this.postTime = postTime;
		return this;
	}

	public NotifyRecordBuilder setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	public NotifyRecordBuilder setOngoing(boolean ongoing) {
		this.ongoing = ongoing;
		return this;
	}

	public NotifyRecordBuilder setClearable(boolean clearable) {
		this.clearable = clearable;
		return this;
	}

	public NotifyRecordBuilder setRecord(NotificationRecord record) {
		this.record = record;
		return this;
	}

	public NotifyRecordBuilder setViews(RemoteViews views) {
		this.views = views;
		return this;
	}

	public NotifyRecordBuilder setPersistent(boolean persistent) {
		this.persistent = persistent;
		return this;
	}

	public NotifyRecordBuilder setSmallIcon(int icon) {
		this.smallIcon = icon;
		return this;
	}

	/**
	 * Creates a new record from the builder's current values on each call, so one builder can
	 * produce several records; later setter calls do not reach records already built.
	 */
	public NotifyRecord build() {
		return new NotifyRecord(this);
	}
}
