/*
 * Keeps LastKnownLocationHook's handling and moves it onto ITelephony's getCellLocation
 * transaction by resetting the interface and action names.
 */
package com.tencent.permissionfw.permission.adapter.transaction;

/**
 * Hooks getCellLocation on the telephony interface: a location read like getLastKnownLocation
 * (request id 12), and a stopped call gets no location.
 */
public class CellLocationHook extends LastKnownLocationHook {
    public static final String GET_CELL_LOCATION_TRANSACTION = "TRANSACTION_getCellLocation";

    public CellLocationHook() {
        this.interfaceName = "com.android.internal.telephony.ITelephony";
        this.actionName = GET_CELL_LOCATION_TRANSACTION;
    }
}
