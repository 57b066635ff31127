/*
 * Holds a serializable record of one package moving from one integer state to another, with a
 * built-in flag and a timestamp, and flattens it into single-cell string rows.
 */
package com.solviren.masterlib.notifyclean.beans;

import com.solviren.common.entity.BaseEntity;

public class ActionRecordEntity extends BaseEntity
{
    private static final long serialVersionUID = 1L;
    public final String pkgName;
    public final boolean buildIn;
    public final int fromState;
    public final int toState;
    public long time;


    public ActionRecordEntity(String pkgName, boolean buildIn, int fromState, int toState, long time)
    {
        this.pkgName = pkgName;
        this.buildIn = buildIn;
        this.fromState = fromState;
        this.toState = toState;
        this.time = time;
    }

    /**
     * Builds four one-cell rows in the order package, built-in flag as "1" or "0", from-state and
     * to-state; time is not emitted, so it never reaches these rows.
     */
    public String[][] toRows()
    {
        return new String[][]{new String[]{this.pkgName}, new String[]{this.buildIn?"1":"0"}, new String[]{this.fromState + ""}, new String[]{this.toState + ""}};
    }
}
