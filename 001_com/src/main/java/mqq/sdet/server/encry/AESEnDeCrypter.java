/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using one string key
 * kept by setEncryKey. setEncryKey must be given a non-null key before encode or decode, or both
 * return null. The same key bytes serve as both the cipher key and the IV, so two instances agree
 * whenever they hold the same key string.
 */
package mqq.sdet.server.encry;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEnDeCrypter implements EncryInterface {

	/**
	 * Key length in characters that setEncryKey pads or cuts every key to.
	 */
	private static final int keySize = 16;

	private String encryKey = null;

	
	@Override
	public byte[] decode(byte[] src) throws Exception {
		if (encryKey == null || src == null) {
			return null;
		}
		
		StringBuffer sb = new StringBuffer();
		for (byte b : src)
		{
			sb.append(b + " ");
		}

		SecretKeySpec skeySpec = new SecretKeySpec(encryKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(encryKey.getBytes()); // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
		// doFinal removes the PKCS5 padding, and it can throw if the key or the input does not
		// match.
		byte[] decrypted = cipher.doFinal(src);

		StringBuffer sb1 = new StringBuffer();
		for(byte b : decrypted)
		{
			sb1.append(b + " ");
		}

		return decrypted;
	}


	@Override
	public byte[] encode(byte[] src) throws Exception, NoSuchAlgorithmException {
		if (encryKey == null || src == null) {
			return null;
		}
		
		StringBuffer sb = new StringBuffer();
		for (byte b : src)
		{
			sb.append(b + " ");
		}

		SecretKeySpec skeySpec = new SecretKeySpec(encryKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(encryKey.getBytes()); // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		// Output length is the input length rounded up to the next multiple of 16: 20 bytes give
		// 32, and 16 bytes also give 32, because a full padding block is added.
		byte[] encrypted = cipher.doFinal(src);

		StringBuffer sb1 = new StringBuffer();
		for(byte b : encrypted)
		{
			sb1.append(b + " ");
		}

		return encrypted;
	}


	@Override
	public String getEncryKey() {
		return encryKey;
	}


	@Override
	public void setEncryKey(String encryKey) {
		if (encryKey != null){
			// Pads with '0' up to 16 characters, then cuts to 16: "abc" becomes
			// "abc0000000000000", and a 20-character key keeps its first 16. A null argument
			// leaves the previous key unchanged.
			for (int j=encryKey.length();j<keySize;j++){
				encryKey+="0";
			}
			this.encryKey = encryKey.substring(0, keySize);
		}
	}
}
