/*
 * Extends the public strategy with device details and the HTTP transport that CrashReport uses to
 * fill in and send its requests.
 */
package com.king.uranus.daemon.crash;

import com.king.uranus.daemon.ICrashReportStrategy;

/**
 * 上报策略配置, report的回调接口
 */
public interface ICrashReportInternalStrategy extends ICrashReportStrategy {

	public String getBrand();

	public String getHardwareOs();
	
	public String getUa();
	
	public String getModel();
	
	public String getProductVersion();

	public byte[] runHttpPost(String url, byte[] data);

	public String getRomInfo();

}
