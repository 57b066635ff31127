/*
 * Holds a log entry in its older serialized form, with type, package, time, count, state and
 * message, readable only through getters. With no setters or constructor arguments, its values
 * arrive when an instance is deserialized. The class declares no serialVersionUID, so Java's
 * computed one applies and any change to the class can stop old records from being read.
 */
package com.solviren.master.main.puremode.service.log;

import java.io.Serializable;

/**
 * A log entry as older versions stored it in the pure_log file; PureModeLogStore converts it to
 * PureModeLog2.
 */
public class PureModeLog implements Serializable {
    private int type;
    private String packageName;
    private long time;
    private int count;
    private int state;
    private String message;

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
