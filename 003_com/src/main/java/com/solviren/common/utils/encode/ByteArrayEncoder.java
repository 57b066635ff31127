/*
 * Turns data into the bytes of its MD5 hex digest text.
 */
package com.solviren.common.utils.encode;

class ByteArrayEncoder {

	/**
	 * 将数据的摘要文本转换为字节数组
	 */
	static byte[] encode(byte[] data) {
		return Md5Util.md5Hex(data).getBytes();
	}
}
