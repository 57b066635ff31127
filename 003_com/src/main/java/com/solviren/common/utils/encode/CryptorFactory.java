/*
 * Turns text into Base64 cipher text and back under a string key. encrypt packs the UTF-8 bytes
 * into little-endian words followed by a length word, runs TeaCipher.encrypt with a key that keyOf
 * builds from ByteArrayEncoder's output, and Base64-encodes the words. decrypt reverses each step
 * and uses the length word both to strip padding and to reject results that do not fit.
 */
package com.solviren.common.utils.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Keyed text ciphers. XXTEA_OLD encrypts the UTF-8 text followed by its byte count (TeaCipher)
 * under the MD5 digest text of the key (ByteArrayEncoder) and writes Base64. Equal text and key
 * always give equal cipher text, so stores may use encrypted strings as map keys.
 */
public class CryptorFactory {

	public enum TYPE_WITH_KEY {
		XXTEA_OLD
	}

	public interface KeyedCryptor {
		String encrypt(String key, String data);

		/** Returns null when the data was not encrypted with this key. */
		String decrypt(String key, String data);
	}

	private static final KeyedCryptor XXTEA = new KeyedCryptor() {
		@Override
		public String encrypt(String key, String data) {
			int[] v = TeaCipher.encrypt(toInts(data.getBytes(StandardCharsets.UTF_8), true), keyOf(key));
			return Base64.encodeToString(toBytes(v, false), Base64.NO_WRAP);
		}

		@Override
		public String decrypt(String key, String data) {
			// Malformed Base64 makes Base64.decode throw IllegalArgumentException instead of
			// giving null.
			int[] v = TeaCipher.decrypt(toInts(Base64.decode(data, Base64.NO_WRAP), false), keyOf(key));
			byte[] plain = toBytes(v, true);
			return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
		}
	};

	/** XXTEA_OLD is the only type. */
	public static KeyedCryptor getKeyedCryptor(TYPE_WITH_KEY type) {
		return XXTEA;
	}

	private static int[] keyOf(String key) {
		return toInts(ByteArrayEncoder.encode(key.getBytes(StandardCharsets.UTF_8)), false);
	}

	/** Little-endian words; with withLength the byte count is appended as a last word. */
	private static int[] toInts(byte[] data, boolean withLength) {
		// Example: the five bytes 41 42 43 44 45 (hex) give n = 2, v[0] = 0x44434241 and v[1] =
		// 0x45, and with withLength v[2] = 5.
		int n = (data.length + 3) >>> 2;
		int[] v = new int[withLength ? n + 1 : n];
		for (int i = 0; i < data.length; i++) {
			v[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
		}
		if (withLength) {
			v[n] = data.length;
		}
		return v;
	}

	/** The reverse of toInts; null when the length word does not fit the words before it. */
	private static byte[] toBytes(int[] v, boolean withLength) {
		int n = withLength ? (v.length - 1) << 2 : v.length << 2;
		int m = withLength ? v[v.length - 1] : n;
		// The length must fall inside the last data word: with 3 words n = 8, so only 5 to 8 pass.
		// A decrypted length outside that range gives null, which decrypt passes on.
		if (m < n - 3 || m > n) {
			return null;
		}
		byte[] data = new byte[m];
		for (int i = 0; i < m; i++) {
			data[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
		}
		return data;
	}
}
