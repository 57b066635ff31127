/*
 * Computes MD5 digests and formats them as hex; the String overload encodes the text and calls the
 * byte overload.
 */
package com.solviren.common.utils.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	/**
	 * MD5 as 32 uppercase hex digits, the case the signature constants are written in.
	 */
	public static String md5Hex(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder(32);
			// Masking keeps negative bytes to two digits, so -1 prints FF and the result is always
			// 32 characters.
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected to occur.
			throw new IllegalStateException(e);
		}
	}

	/** Hashes the UTF-8 bytes of the text. */
	public static String md5Hex(String text) {
		return md5Hex(text.getBytes(StandardCharsets.UTF_8));
	}
}
