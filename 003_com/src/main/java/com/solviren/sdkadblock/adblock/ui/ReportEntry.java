/*
 * A feedback type's title with its checked flag, which starts false and which the dialog toggles.
 */
package com.solviren.sdkadblock.adblock.ui;

/**
 * One checkable row of a feedback dialog.
 */
public class ReportEntry {
    public String title;
    public boolean checked;

    public ReportEntry(String title) {
        this.title = title;
    }
}
