/*
 * Encrypts and decrypts byte arrays; callers set the key before use.
 */
package mqq.sdet.server.encry;

/**
 * A cipher over byte arrays, keyed by a string.
 */
public interface EncryInterface {

	public byte[] encode(byte[] src) throws Exception;

	public byte[] decode(byte[] src) throws Exception;

	public String getEncryKey();

	public void setEncryKey(String encryKey);
}
