/*
 * Holds one permission's result counters and last call time for one package, stored as a value in
 * the per-package map that the report manager serializes, and flattens them to strings for logs
 * and report rows.
 */
package com.solviren.masterlib.toolbox.perimission.report;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限的执行情况
 */
public class PermissionDetailEntity extends AbstractReportEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Stays -1 until the constructor sets it; the same id is the key of this entity in the
     * per-package map.
     */
    public int mPermissionId = -1;

    public int mInvokeFrequency = 0;
    public int mGrantedFrequency = 0;
    public int mDenyFrequency = 0;

    public int mGrantedInDialogFrequency = 0;
    public int mDenyInDialogFrequency = 0;

    public int mGrantedInSettingFrequency = 0;
    public int mDenyInSettingFrequency = 0;

    public long mInvokeTime = 0L;

    public PermissionDetailEntity(int permissionId) {
        this.mPermissionId = permissionId;
    }

    /**
     * Returns exactly 9 strings in fixed order: id, invoke, granted, deny, dialog granted, dialog
     * deny, setting granted, setting deny, time; report rows put them after the 6 identity fields,
     * giving 15.
     */
    public String[] toStringArray() {
        List<String> result = new ArrayList<String>();
        result.add(Integer.toString(mPermissionId));
        result.add(Integer.toString(mInvokeFrequency));
        result.add(Integer.toString(mGrantedFrequency));
        result.add(Integer.toString(mDenyFrequency));
        result.add(Integer.toString(mGrantedInDialogFrequency));
        result.add(Integer.toString(mDenyInDialogFrequency));
        result.add(Integer.toString(mGrantedInSettingFrequency));
        result.add(Integer.toString(mDenyInSettingFrequency));
        result.add(Long.toString(mInvokeTime));
        return (String[])result.toArray(new String[result.size()]);
    }
}
