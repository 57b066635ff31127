/*
 * Holds a report request as a JCE struct. Tags 1 to 4 are the four strings in declaration order,
 * and tags 5 to 10 follow. Null strings and a null sBuffer are left out of the stream. On read,
 * only platformId (tag 0) and cmd (tag 5) are required. zipType and encryType default to -1.
 */
package common;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A request to the report server: who sends it, the command, and the command's data, compressed
 * (zipType) and encrypted (encryType) as the two types say; -1 means neither.
 */
public final class RequestPackage extends JceStruct {

	public byte platformId = 0;
	public String productId = "";
	public String productVersion = "";
	public String sdkId = "";
	public String sdkVersion = "";
	public int cmd = 0;
	public byte zipType = -1;
	public byte encryType = -1;
	public byte[] sBuffer = null;
	public String hardware_os = "";
	public String qua = "";

	public void writeTo(JceOutputStream os) {
		os.write(platformId, 0);
		String[] texts = {productId, productVersion, sdkId, sdkVersion};
		// Index i gets tag i + 1, so productId is tag 1 and sdkVersion tag 4.
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				os.write(texts[i], i + 1);
			}
		}
		os.write(cmd, 5);
		os.write(zipType, 6);
		os.write(encryType, 7);
		if (sBuffer != null) {
			os.write(sBuffer, 8);
		}
		if (hardware_os != null) {
			os.write(hardware_os, 9);
		}
		if (qua != null) {
			os.write(qua, 10);
		}
	}

	public void readFrom(JceInputStream is) {
		platformId = is.read(platformId, 0, true);
		productId = is.readString(1, false);
		productVersion = is.readString(2, false);
		sdkId = is.readString(3, false);
		sdkVersion = is.readString(4, false);
		cmd = is.read(cmd, 5, true);
		// When absent, these keep their current values; on a fresh object that is -1, meaning
		// neither.
		zipType = is.read(zipType, 6, false);
		encryType = is.read(encryType, 7, false);
		sBuffer = is.read(sBuffer, 8, false);
		hardware_os = is.readString(9, false);
		qua = is.readString(10, false);
	}
}
