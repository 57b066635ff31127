/*
 * Holds a guid (tag 0) and the device details (tag 1), both optional. readFrom builds the shared
 * MobileDetail prototype on its first call.
 */
package userinfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import soltador.MobileDetail;

/**
 * The user report (request cmd 110): the device's id and details.
 */
public final class UserInfoPackage extends JceStruct {

	static MobileDetail cacheMbInfo;

	public String guid = "";
	public MobileDetail mbInfo = null;

	public void writeTo(JceOutputStream os) {
		if (guid != null) {
			os.write(guid, 0);
		}
		if (mbInfo != null) {
			os.write(mbInfo, 1);
		}
	}

	public void readFrom(JceInputStream is) {
		guid = is.readString(0, false);
		if (cacheMbInfo == null) {
			cacheMbInfo = new MobileDetail();
		}
		mbInfo = (MobileDetail) is.read(cacheMbInfo, 1, false);
	}
}
