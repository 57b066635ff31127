/*
 * A serializable record of one launch. valueOf builds it from a stored log, or callers fill it
 * field by field; getPairKey keys it, and toReport turns it into a stat record under EVENT_ID.
 */
package com.solviren.kingmaster.awake.mode;

import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.io.Serializable;

/**
 * One launch of an app by another, as the awake log records it.
 */
public class AwakeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The stat event the launches are reported under. */
    public static final int EVENT_ID = 180257;

    public String mLaunchPkg;
    public String mLaunchVersion;
    public String mBeLaunchPkg;
    public String mBeLaunchVersion;
    public String mAction;
    public boolean mIsLanSysApp;
    public boolean mIsBeLanSysApp;
    public int mBlocked;
    public int mCode;
    public long mUid;
    public long mSeqTime;

    /** The blocked launch a stored awake log (type 10: launching, launched package, action) tells of. */
    public static AwakeEntity valueOf(PureModeLog2 log) {
        // Needs at least two params, else indexing throws. A third param, when present, is the
        // action.
        String[] params = log.getParams();
        AwakeEntity entity = new AwakeEntity();
        entity.mLaunchPkg = params[0];
        entity.mBeLaunchPkg = params[1];
        entity.mAction = params.length > 2 ? params[2] : null;
        // Only the packages, action and time come from the log. Versions, system-app flags, code
        // and uid keep their defaults (null, false, 0).
        entity.mBlocked = 1;
        entity.mSeqTime = log.getTime();
        return entity;
    }

    /** The launching and launched packages, as the stored report records are keyed (params 0 and 2). */
    public String getPairKey() {
        // Concatenation turns a null package into the text "null", for example "a&null".
        return mLaunchPkg + "&" + mBeLaunchPkg;
    }

    /**
     * The stat record of this launch: the log line's fields in their order, up to the code, and
     * "0" in params[9], the flag that the record is not reported yet.
     */
    public StatRecord toReport() {
        // String fields go into the array as they are, so a null version stays null. Booleans
        // become "1" or "0".
        return new StatRecord(EVENT_ID, mSeqTime, new String[]{mLaunchPkg, mLaunchVersion, mBeLaunchPkg,
                mBeLaunchVersion, mAction, mIsLanSysApp ? "1" : "0", mIsBeLanSysApp ? "1" : "0",
                String.valueOf(mBlocked), String.valueOf(mCode), "0"});
    }
}
