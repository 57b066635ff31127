/*
 * Supplies product, version and device fields to the crash reporter from Build, SystemUtils and
 * KApplication, and carries out the reporter's HTTP posts.
 */
package com.solviren.kingmaster.toolbox.crashreport;

import android.content.Context;
import android.os.Build;

import com.king.uranus.daemon.crash.ICrashReportInternalStrategy;
import com.king.uranus.daemon.network.HttpConnection;
import com.solviren.common.app.KApplication;
import com.solviren.common.network.ServerSetting;
import com.solviren.common.utils.system.SystemUtils;

import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the app tells 001_com's crash report: its product, version and device. Uploads go to the
 * app's server setting (ServerSetting), keeping the path of the address the report names.
 */
class CrashReportStrategy implements ICrashReportInternalStrategy {

    private final Context context;
    private final String version;

    CrashReportStrategy(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    public String getProcuctId() {
        return String.valueOf(KApplication.getProduct());
    }

    public String getIMEI() {
        // Passed through String.valueOf so the method always returns text.
        return String.valueOf(SystemUtils.getDeviceId());
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getHardwareOs() {
        // For example, "Android 13" when Build.VERSION.RELEASE is "13".
        return "Android " + Build.VERSION.RELEASE;
    }

    public String getUa() {
        return SystemUtils.getUserAgent();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getProductVersion() {
        return version;
    }

    public String getRomInfo() {
        return Build.DISPLAY;
    }

    /** The server's answer, or no bytes when the post failed. */
    public byte[] runHttpPost(String url, byte[] data) {
        HttpConnection http = null;
        try {
            // Only the path of the given URL is kept and appended to the configured base, dropping
            // its host and query. For example, a report to some host at /crash/upload is posted to
            // baseUrl + "/crash/upload".
            http = HttpConnection.createHttpConnection(context, ServerSetting.baseUrl(context) + new URL(url).getPath());
            http.setRequestMethod("POST");
            http.setPostData(data);
            http.sendRequest();
            AtomicReference<byte[]> body = new AtomicReference<byte[]>();
            // A result of 0 with a body counts as success; any other result, a missing body or an
            // exception falls through to the empty array.
            if (http.getResponse(false, body) == 0 && body.get() != null) {
                return body.get();
            }
        } catch (Exception e) {
            // no answer
        } finally {
            // The connection is closed on every path, including after the early return.
            if (http != null) {
                http.close();
            }
        }
        return new byte[0];
    }
}
