/*
 * Supplies the request fields, host URL, stored guid and XXTEA cipher hooks that WupSession needs;
 * onGetGuid receives the guid fetched from the server.
 */
package com.king.uranus.daemon.wup;

import QQPIM.DeviceInfo;
import QQPIM.PhoneType;
import QQPIM.SUIKey;
import QQPIM.UserInfo;

public interface IWupClientInfo {

	public PhoneType getPhoneType();

	public UserInfo getUserInfo();

	public DeviceInfo getDeviceInfo();

	public SUIKey getSUIKey();

	public int getProductId();

	public String getBackupGuid();

	public void onGetGuid(String guid);

	public String getHostUrl();

	public byte[] xxTeaEncrypt(byte[] data);

	public byte[] xxTeaDecrypt(byte[] data);

}
