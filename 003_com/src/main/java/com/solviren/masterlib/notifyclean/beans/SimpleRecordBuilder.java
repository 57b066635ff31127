/*
 * Accumulates the fields of a SimpleRecord through chained setters; SimpleRecord's constructor
 * reads the package-private fields directly. The package name is the only value required by the
 * constructor, and every other field stays at 0, false or null unless set.
 */
package com.solviren.masterlib.notifyclean.beans;

public class SimpleRecordBuilder {

	String pkgName;

	int id;

	boolean ongoing;

	String title;

	String contents;

	int frequency;

	int source;

	int operation;
	
	long time;

	/**
	 * The package name is the one value that must be given at construction, and the null check is
	 * left to the caller.
	 */
	public SimpleRecordBuilder(String pkgName) {
		super();
		this.pkgName = pkgName;
	}

	/**
	 * Like every setter here, it stores the value and returns this for chaining.
	 */
	public SimpleRecordBuilder setId(int id) {
		this.id = id;
		return this;
	}

	public SimpleRecordBuilder setOngoing(boolean ongoing) {
		this.ongoing = ongoing;
		return this;
	}

	public SimpleRecordBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public SimpleRecordBuilder setContents(String contents) {
		this.contents = contents;
		return this;
	}

	public SimpleRecordBuilder setFrequency(int frequency) {
		this.frequency = frequency;
		return this;
	}

	public SimpleRecordBuilder setSource(int source) {
		this.source = source;
		return this;
	}

	public SimpleRecordBuilder setOperation(int operation) {
		this.operation = operation;
		return this;
	}
	
	public SimpleRecordBuilder setTime(long time) {
	    this.time = time;
	    return this;
	}

	/**
	 * Each call creates a new record from the builder's current field values.
	 */
	public SimpleRecord build() {
		return new SimpleRecord(this);
	}
}
