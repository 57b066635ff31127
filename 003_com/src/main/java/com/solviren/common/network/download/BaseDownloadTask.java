package com.solviren.common.network.download;

import java.io.File;

/**
 * One file to download: its name, its URL, where it goes and how far it has come.
 */
public class BaseDownloadTask {

    /**
     * name is used for the default fileName and url is what Downloader requests.
     */
    public final String name;
    public final String url;
    /**
     * Defaults to name and can be changed by subclasses in this package, as ApkDownloader does.
     */
    String fileName;
    /**
     * Unset until Downloader.setSavePath is called, which must happen before a download or
     * getFilePath.
     */
    String savePath;
    /** Share downloaded, 0 to 1. */
    public volatile float progress;
    /** The HTTP status of a failed download, or -1 when the connection or the file failed. */
    public volatile int errorCode;

    public BaseDownloadTask(String name, String url) {
        this.name = name;
        this.url = url;
        this.fileName = name;
    }

    public String getFilePath() {
        // Joins the folder and file name, e.g. savePath "/data/x" and fileName "app.apk" give
        // "/data/x/app.apk".
        return savePath + File.separator + fileName;
    }
}
