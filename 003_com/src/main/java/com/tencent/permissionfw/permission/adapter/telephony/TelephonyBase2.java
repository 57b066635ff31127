/*
 * Base for adapters that target the ITelephony descriptor, which it sets as interfaceName.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

public abstract class TelephonyBase2 extends TelephonyBase {
	public static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
	
	public TelephonyBase2() {
		interfaceName = DESCRIPTOR;
	}
}
