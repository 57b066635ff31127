/*
 * Device details as a JCE struct. The five strings take tags 0 to 4 in declaration order, and all
 * are optional. Writing goes through an array in the same order, so reordering it changes the
 * tags.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The device a report comes from.
 */
public final class MobileDetail extends JceStruct {

	public String symbol = "";
	public String deviceId = "";
	public String model = "";
	public String brand = "";
	public String other = "";

	public void writeTo(JceOutputStream os) {
		String[] texts = {symbol, deviceId, model, brand, other};
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				// Null strings are skipped; the reader then gets null for that tag.
				os.write(texts[i], i);
			}
		}
	}

	public void readFrom(JceInputStream is) {
		symbol = is.readString(0, false);
		deviceId = is.readString(1, false);
		model = is.readString(2, false);
		brand = is.readString(3, false);
		other = is.readString(4, false);
	}
}
