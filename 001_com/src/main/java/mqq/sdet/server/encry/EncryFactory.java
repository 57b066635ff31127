/*
 * Returns null for TYPE_ENCRY_NONE and a new AESEnDeCrypter for any other type.
 */
package mqq.sdet.server.encry;

import mqq.sdet.util.Constant;

/**
 * The cipher of an encryption type: TYPE_ENCRY_NONE has none, every other type is served by the
 * AES cipher, the one this package holds.
 */
public class EncryFactory {

	public static EncryInterface getEncryInterface(int type) {
		return type == Constant.TYPE_ENCRY_NONE ? null : new AESEnDeCrypter();
	}
}
