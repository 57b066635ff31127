/*
 * A Downloader that writes its item as name.apk and exposes the package-private listener and
 * cancel calls under its own names.
 */
package com.solviren.common.network.download;

import android.content.Context;

/**
 * Downloads an APK to savePath/name.apk.
 */
public class ApkDownloader extends Downloader {

    public ApkDownloader(Context context, DownloadItem item) {
        super(context, item);
        // Runs after the Downloader constructor, so the ".apk" name is in place before any
        // download starts; setSavePath is still needed.
        item.fileName = item.name + ".apk";
    }

    public void setListener(DownloadListener listener) {
        setDownloadListener(listener);
    }

    /**
     * Cancels the download and deletes the part written.
     */
    public void stop() {
        cancel();
    }
}
