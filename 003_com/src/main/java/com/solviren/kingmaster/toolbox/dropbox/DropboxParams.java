/*
 * Holds interval settings for scanning and for crash and ANR reporting, with defaults of 1800000,
 * 3600000 and 3600000, and a toString that lists them.
 */
package com.solviren.kingmaster.toolbox.dropbox;

public class DropboxParams {
    long scanInterval = 1800000;
    long crashReportInterval = 3600000;
    long anrReportInterval = 3600000;

    @Override
    public String toString() {
        return "DropboxParams{scanInterval=" + this.scanInterval + ", crashReportInterval=" + this.crashReportInterval + ", anrReportInterval=" + this.anrReportInterval + "}";
    }
}
