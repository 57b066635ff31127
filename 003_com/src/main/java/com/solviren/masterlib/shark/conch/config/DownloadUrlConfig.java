/*
 * Builds the URL by plain concatenation without encoding: package "a.b" gives the base URL +
 * "/files/a.b.apk". The base is looked up again on every call.
 */
package com.solviren.masterlib.shark.conch.config;

import com.solviren.common.app.KApplication;
import com.solviren.common.network.ServerSetting;

/**
 * Where a package the app offers is downloaded from: the file "<package>.apk" that the app's
 * server (ServerSetting) serves under /files.
 */
public class DownloadUrlConfig {

    public static String getUrl(String packageName) {
        return ServerSetting.baseUrl(KApplication.getAppContext()) + "/files/" + packageName + ".apk";
    }
}
