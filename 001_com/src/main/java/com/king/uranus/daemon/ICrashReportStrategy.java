/*
 * Gives the crash report the product id and the device's IMEI.
 */
package com.king.uranus.daemon;

/**
 * What the host tells the crash report about the product and the device.
 */
public interface ICrashReportStrategy {

	public String getProcuctId();

	public String getIMEI();
}
