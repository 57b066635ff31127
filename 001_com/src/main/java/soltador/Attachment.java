/*
 * A JCE struct with the file's name at tag 0 and its bytes at tag 1. Both are optional, and null
 * values are not written.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A file sent with a crash record.
 */
public final class Attachment extends JceStruct {

	public String fileName = "";
	public byte[] data = null;

	public void writeTo(JceOutputStream os) {
		if (fileName != null) {
			os.write(fileName, 0);
		}
		if (data != null) {
			os.write(data, 1);
		}
	}

	public void readFrom(JceInputStream is) {
		fileName = is.readString(0, false);
		data = is.read(data, 1, false);
	}
}
