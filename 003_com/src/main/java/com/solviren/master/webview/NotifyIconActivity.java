package com.solviren.master.webview;

/**
 * Opened by the big icon the cloud pushes onto the notification card: the web page of its "url"
 * extra, titled by its "title" extra.
 */
public class NotifyIconActivity extends OlympicsActivity {
}
