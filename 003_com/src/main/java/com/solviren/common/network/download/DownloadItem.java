/*
 * A plain BaseDownloadTask, the only task type a Downloader accepts.
 */
package com.solviren.common.network.download;

/**
 * The download task under the name the Downloader callers use.
 */
public class DownloadItem extends BaseDownloadTask {

    public DownloadItem(String name, String url) {
        super(name, url);
    }
}
