package com.lanlalin.module.network.shark.core;

import android.content.Context;

import com.lanlalin.module.network.shark.core.dispatch.SharkDispatcher;
import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lanlalin.module.network.shark.api.KeyValueStore;
import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.api.SharkConfig;

/**
 * Stands in for the shark SDK's dispatcher, which no registry serves. Each request is a UniPacket
 * (command id as function name, the request struct under "req") POSTed on a background thread to
 * protocol://host:port/shark of the SharkConfig, tried up to its retry count; the answer's "ret" is
 * the result code and its "resp", read as the caller's response type, the response (the caller's
 * instance unchanged when the answer carries none). A request that is not sent or not answered gets
 * exception code -1 and no response; before init, -2.
 */
public class SharkDispatcherImpl implements SharkDispatcher {

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile SharkConfig config;
    private KeyValueStore kvStore;
    private SharkEventListener listener;

    @Override
    public void init(Context context, boolean standalone, boolean inManager, boolean developMode, SharkConfig config,
            KeyValueStore kvStore, SharkEventListener listener) {
        this.kvStore = kvStore;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void send(int cmdId, JceStruct request, ResponseCallback callback) {
        sendForResponse(cmdId, request, null, callback);
    }

    @Override
    public void sendForResponse(final int cmdId, final JceStruct request, final JceStruct response,
            final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dispatch(cmdId, request, response, callback);
            }
        });
    }

    private void dispatch(int cmdId, JceStruct request, JceStruct response, ResponseCallback callback) {
        SharkConfig config = this.config;
        int resultCode = 0;
        int exceptionCode = config == null ? -2 : -1;
        JceStruct answer = null;
        if (config != null) {
            UniPacket packet = new UniPacket(true);
            packet.setRequestId(nextSeq());
            packet.setServantName(config.getAppKey());
            packet.setFuncName(String.valueOf(cmdId));
            if (request != null) {
                packet.put("req", request);
            }
            for (int i = 0; exceptionCode != 0 && i <= config.getRetryCount(); i++) {
                try {
                    UniPacket reply = new UniPacket();
                    reply.decode(post(config, packet.encode()));
                    resultCode = reply.getByClass("ret", 0);
                    if (response != null) {
                        JceStruct decoded = reply.getByClass("resp", response);
                        answer = decoded != null ? decoded : response;
                    }
                    exceptionCode = 0;
                } catch (IOException | RuntimeException e) {
                    listener.onSendFailed(cmdId, e);
                }
            }
        }
        if (callback != null) {
            callback.onResponse(resultCode, 0, exceptionCode, 0, answer);
        }
    }

    /** The request ids count on across starts, kept in the key-value store. */
    private synchronized int nextSeq() {
        String last = kvStore.get("shark_seq");
        int seq = last == null ? 1 : Integer.parseInt(last) + 1;
        kvStore.put("shark_seq", String.valueOf(seq));
        return seq;
    }

    private static byte[] post(SharkConfig config, byte[] body) throws IOException {
        URL url = new URL(config.getProtocol(), config.getServerHost(), config.getServerPort(), "/shark");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(config.getTimeout());
            conn.setReadTimeout(config.getTimeout());
            conn.setRequestProperty("User-Agent", config.getUserAgent());
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
