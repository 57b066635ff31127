/*
 * Base for adapters that target the ISmsMSim descriptor, which it sets as interfaceName.
 */
package com.tencent.permissionfw.permission.adapter.telephony;

public abstract class MsimSmsBase extends TelephonyBase {
	public static final String DESCRIPTOR = "com.android.internal.telephony.msim.ISmsMSim";
	
	public MsimSmsBase() {
		interfaceName = DESCRIPTOR;
	}
}
