/*
 * Holds a serializable record of an error type code and its time, and flattens it into rows.
 */
package com.solviren.masterlib.notifyclean.beans;

import com.solviren.common.entity.BaseEntity;

public class NotifyShowErrorEntity extends BaseEntity
{
    private static final long serialVersionUID = 1L;
    public final int type;
    public final long time;


    public NotifyShowErrorEntity(int type, long time)
    {
        this.type = type;
        this.time = time;
    }

    /**
     * Emits just one row holding the type code; time is not part of the rows.
     */
    public String[][] toRows()
    {
        return new String[][]{new String[]{this.type + ""}};
    }
}
