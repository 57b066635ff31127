/*
 * Base for adapters that target this ISmsMSim descriptor, which it sets as interfaceName.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

public abstract class SmsBase2 extends TelephonyBase {
	public static final String DESCRIPTOR = "com.android.internal.telephony.ISmsMSim";
	
	public SmsBase2() {
		interfaceName = DESCRIPTOR;
	}
}
