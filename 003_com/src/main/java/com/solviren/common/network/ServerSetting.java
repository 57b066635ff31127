/*
 * Gives the base URL for the app's server requests. A non-empty "solviren.server" system property
 * wins; otherwise the packaged server_url string is used.
 */
package com.solviren.common.network;

import android.content.Context;

import com.solviren.master.R;

/**
 * Where the app's server requests go: the setting the app ships (string server_url), which a run
 * may point elsewhere with the system property "solviren.server". The server addresses that the
 * code names are never called.
 */
public final class ServerSetting {

    private ServerSetting() {
    }

    /** The server's base URL, without a trailing slash. */
    public static String baseUrl(Context context) {
        // An empty property counts as unset, so it falls back to the resource string.
        String url = System.getProperty("solviren.server");
        if (url == null || url.length() == 0)
            url = context.getString(R.string.server_url);
        // Removes only one trailing slash: "host/" becomes "host", but "host//" becomes "host/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
