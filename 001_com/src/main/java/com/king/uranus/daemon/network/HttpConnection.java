/*
 * Wraps one HttpURLConnection. Call order: createHttpConnection, optionally setRequestMethod and
 * setPostData, then sendRequest, getResponse and close. sendRequest never throws; it keeps its
 * IOException, so getResponse reports it as ERR_NETWORK.
 */
package com.king.uranus.daemon.network;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One HTTP request of the daemon: set the method and body, send, then read the answer.
 * getResponse gives 0, or ERR_NETWORK when the request could not be made or answered and
 * ERR_HTTP_STATUS when the server answered with another status than 200.
 */
public class HttpConnection {

	public static final int ERR_NETWORK = -3000;
	public static final int ERR_HTTP_STATUS = -3001;

	/**
	 * Connect and read timeouts, in milliseconds.
	 */
	private static final int TIMEOUT = 15000;

	private final HttpURLConnection connection;
	private byte[] postData;
	/**
	 * A send failure is kept so the caller checks the result in one place, getResponse.
	 */
	private IOException sendError;

	private HttpConnection(HttpURLConnection connection) {
		this.connection = connection;
	}

	/** Throws IllegalArgumentException for a URL that is not a valid http address. */
	public static HttpConnection createHttpConnection(Context context, String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			return new HttpConnection(connection);
		} catch (IOException e) {
			// A malformed URL or an open failure both end as IllegalArgumentException.
			throw new IllegalArgumentException(e);
		} catch (ClassCastException e) {
			// The cast fails for a URL whose connection is not HTTP, such as a file: URL.
			throw new IllegalArgumentException(e);
		}
	}

	public void setRequestMethod(String method) {
		try {
			connection.setRequestMethod(method);
		} catch (java.net.ProtocolException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void setPostData(byte[] data) {
		postData = data;
	}

	public void sendRequest() {
		try {
			if (postData != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/octet-stream");
				// A fixed length sends the body in one piece with a Content-Length header instead
				// of buffering or chunking it.
				connection.setFixedLengthStreamingMode(postData.length);
				OutputStream out = connection.getOutputStream();
				out.write(postData);
				out.close();
			} else {
				// Without a body the connection is opened only here; the request goes out when
				// getResponse reads the status.
				connection.connect();
			}
		} catch (IOException e) {
			sendError = e;
		}
	}

	/** The status as above; with skipBody false the answer's body goes to body. */
	public int getResponse(boolean skipBody, AtomicReference<byte[]> body) {
		if (sendError != null) {
			return ERR_NETWORK;
		}
		try {
			// Any status but 200, redirects and 204 included, is ERR_HTTP_STATUS, and the body is
			// not read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return ERR_HTTP_STATUS;
			}
			if (!skipBody) {
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					bytes.write(buf, 0, n);
				}
				in.close();
				// body must be non-null when skipBody is false; it gets the whole answer, which
				// may be empty.
				body.set(bytes.toByteArray());
			}
			return 0;
		} catch (IOException e) {
			return ERR_NETWORK;
		}
	}

	public void close() {
		connection.disconnect();
	}
}
