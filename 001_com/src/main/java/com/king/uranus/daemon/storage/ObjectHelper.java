/*
 * Writes one Java-serialized object to a file and reads it back. Saving serializes, gzips, then
 * encrypts. Loading reverses the order: decrypt, unzip, deserialize. Both use the same cipher and
 * key, so only files written by saveObject can be read.
 */
package com.king.uranus.daemon.storage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import mqq.sdet.server.compress.CompressFactory;
import mqq.sdet.server.encry.EncryFactory;
import mqq.sdet.server.encry.EncryInterface;
import mqq.sdet.util.Constant;

/**
 * Keeps one Java-serialized object a file, compressed (gzip) and then encrypted with the daemon's
 * own compress and encrypt classes, under the security strategy's default key.
 */
public class ObjectHelper {

	/**
	 * A fresh cipher on every call, so the two methods share no cipher state.
	 */
	private static EncryInterface cipher() {
		// EncryFactory returns the AES cipher for any type other than TYPE_ENCRY_NONE.
		EncryInterface cipher = EncryFactory.getEncryInterface(Constant.TYPE_ENCRY_DES);
		cipher.setEncryKey(Constant.SECURITY_STRATEGY_DEFAULT_ENCRY_KEY);
		return cipher;
	}

	/** The object kept in the file, or null when it is missing or can't be read back. */
	public static Object loadObject(String path) {
		try {
			File file = new File(path);
			// The whole file is read into one array; its size comes from File.length.
			byte[] data = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				in.readFully(data);
			} finally {
				in.close();
			}
			byte[] plain = CompressFactory.getCompress(Constant.TYPE_COMPRESS_GZIP).unZip(cipher().decode(data));
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(plain));
			try {
				return ois.readObject();
			} finally {
				ois.close();
			}
		} catch (Throwable e) {
			return null;
		}
	}

	/** Replaces the file's content; returns false when it could not be written. */
	public static boolean saveObject(String path, Object object) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bytes);
			oos.writeObject(object);
			oos.close();
			byte[] data = cipher().encode(CompressFactory.getCompress(Constant.TYPE_COMPRESS_GZIP).zip(bytes.toByteArray()));
			// An existing file is truncated and overwritten. A failure partway through can leave
			// it partly written.
			FileOutputStream out = new FileOutputStream(path);
			try {
				out.write(data);
			} finally {
				out.close();
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
}
