/*
 * Returns a new GzipCompress for TYPE_COMPRESS_GZIP and null for every other type, so callers
 * passing another type get a NullPointerException on use.
 */
package mqq.sdet.server.compress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import mqq.sdet.util.Constant;

/**
 * The compressor of a compression type; only TYPE_COMPRESS_GZIP has one, other types give null.
 */
public class CompressFactory {

	public static CompressInterface getCompress(int type) {
		return type == Constant.TYPE_COMPRESS_GZIP ? new GzipCompress() : null;
	}

	static final class GzipCompress implements CompressInterface {

		public byte[] zip(byte[] data) throws Exception {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(out);
			gzip.write(data);
			// Closing writes the gzip trailer, so the array is complete only after this.
			gzip.close();
			return out.toByteArray();
		}

		public byte[] unZip(byte[] data) throws Exception {
			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Reads until the stream ends. Truncated or non-gzip input throws an IOException to
			// the caller.
			for (int n; (n = gzip.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			gzip.close();
			return out.toByteArray();
		}
	}
}
