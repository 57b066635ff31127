/*
 * Compresses and restores byte arrays; unZip reverses zip.
 */
package mqq.sdet.server.compress;

/**
 * Compresses and restores byte arrays.
 */
public interface CompressInterface {

	public byte[] zip(byte[] data) throws Exception;

	public byte[] unZip(byte[] data) throws Exception;
}
