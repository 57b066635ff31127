/*
 * Holds the report server's reply as a JCE struct. result (tag 0) and cmd (tag 1) are required on
 * read. zipType, encryType and sBuffer (tags 2 to 4) are optional. A null sBuffer is not written.
 */
package common;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The report server's answer: result 0 when the request was taken, else a command whose data is
 * compressed and encrypted as in RequestPackage.
 */
public final class ResponsePackage extends JceStruct {

	public int result = 0;
	public int cmd = 0;
	public byte zipType = -1;
	public byte encryType = -1;
	public byte[] sBuffer = null;

	public void writeTo(JceOutputStream os) {
		os.write(result, 0);
		os.write(cmd, 1);
		os.write(zipType, 2);
		os.write(encryType, 3);
		if (sBuffer != null) {
			os.write(sBuffer, 4);
		}
	}

	public void readFrom(JceInputStream is) {
		result = is.read(result, 0, true);
		cmd = is.read(cmd, 1, true);
		zipType = is.read(zipType, 2, false);
		encryType = is.read(encryType, 3, false);
		sBuffer = is.read(sBuffer, 4, false);
	}
}
