/*
 * Carries one log entry across the binder and into storage as a Serializable. Type, time, packages
 * and uid are fixed at construction, while count, message and state are filled in later through
 * update and setState. The text and recency helpers use only time, read as milliseconds since the
 * epoch.
 */
package com.solviren.master.main.puremode.service.log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One pure-mode log entry: its type, when it happened, and the packages (params) it concerns.
 */
public class PureModeLog2 implements Serializable {
    /**
     * Fixed at 2 so stored entries still deserialize after compatible changes; changing it makes
     * every previously written entry unreadable.
     */
    private static final long serialVersionUID = 2L;

    private final int type;
    private final long time;
    private final String[] packages;
    private final int uid;
    private int count;
    private int state;
    private String message;

    /**
     * This is the single-package form: uid is 0 and the package becomes a one-element params
     * array.
     */
    public PureModeLog2(int type, String packageName, long time) {
        this(time, type, new String[]{packageName}, 0);
    }

    public PureModeLog2(long time, int type, String[] params, int uid) {
        this.time = time;
        this.type = type;
        this.packages = params;
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /**
     * getPackages and getParams return the same array, not a copy, so a caller that changes it
     * changes the entry.
     */
    public String[] getPackages() {
        return packages;
    }

    public String[] getParams() {
        return packages;
    }

    /**
     * count, state and message keep their defaults (0, 0, null) until these setters run.
     */
    public void update(int count) {
        this.count = count;
    }

    public void update(String message) {
        this.message = message;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The time as shown in a log row, e.g. "09-30 14:05". */
    public String getTimeText() {
        // A new formatter on each call, so no SimpleDateFormat is shared between threads; the
        // device's default locale and time zone apply.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Whether the engine marked the entry with a state. */
    public boolean hasState() {
        return state != 0;
    }

    /** Whether the entry is from the last 24 hours. */
    public boolean isRecent() {
        // 86400000 ms is 24 × 60 × 60 × 1000; because of Math.abs, an entry stamped up to 24 hours
        // in the future also counts as recent.
        return Math.abs(System.currentTimeMillis() - time) <= 86400000L;
    }
}
