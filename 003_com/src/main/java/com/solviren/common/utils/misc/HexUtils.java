/*
 * Converts between byte arrays and hex text: two encoders emit uppercase digits, and two decoders
 * read pairs of characters.
 */
package com.solviren.common.utils.misc;

import java.util.Locale;

public final class HexUtils {

    public static String nullToEmpty(String str) {
		return (str == null) ? "" : str;
	}
	
	public static byte[] hexToBytes(String str) {
		// An odd trailing character is dropped, and lookup uses an uppercase-only table.
		int len = str.length() / 2;
		
		byte[] bytes = new byte[len];
		char[] chars = str.toCharArray();
		
		for (int i = 0; i < len; i++) {
			bytes[i] = (byte) (
					(hexValue(chars[i * 2]) << 4)
					| hexValue(chars[i * 2 + 1])
			);
		}

		return bytes;
	}
	
	private static byte hexValue(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	/**
	 * 将字节数据转换成便于传递的16进制文本
	 */
	public static String bytesToHex(final byte[] data) {
		StringBuffer sb = new StringBuffer(data.length);
		for (int i = 0; i < data.length; ++i) {
			// Masking with 0xFF makes the byte unsigned, so -1 becomes "ff" rather than
			// "ffffffff"; a single digit such as "a" gets a leading 0.
			String hex = Integer.toHexString(data[i] & 0xFF);
			if (hex.length() < 2) {
				sb.append(0);
			}
			sb.append(hex.toUpperCase(Locale.getDefault()));
		}
		return sb.toString();
	}

    public static byte[] parseHexToBytes(String s){
        final int n = s.length() / 2;
        byte[] b = new byte[n];
        for(int i = 0; i < n; i++){
            final int i2 = i * 2;
            final String s2 = s.substring(i2, i2 + 2);
            // Each pair is parsed as base 16, so lowercase is accepted here; 255 casts back to
            // byte -1.
            final int i3 = Integer.valueOf(s2, 16);
            b[i] = (byte) i3;
        }
        return b;
    }

	public static String bytesToHexOrEmpty(byte[] data) {
		if (data == null) return "";
		
		final StringBuffer buffer = new StringBuffer(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			appendHexByte(buffer, data[i]);
		}
		
		return buffer.toString();
	}
	
	private static void appendHexByte(StringBuffer buffer, byte value) {
		final String chars = "0123456789ABCDEF";

		// The arithmetic shift sign-extends, but the 0x000F mask keeps only the nibble: for -1,
		// high is -1 and high & 15 is 15, giving 'F'.
		int high = value >> 4;
		int low = value;
		buffer.append(chars.charAt(high & 0x000F))
			.append(chars.charAt(low & 0x000F));
		
	}
}
