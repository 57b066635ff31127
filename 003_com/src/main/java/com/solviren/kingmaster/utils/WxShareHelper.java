/*
 * Builds a plain-text share of the app name plus its Play Store details link and aims it at
 * WeChat's package. When nothing in that package resolves, it falls back to a system chooser.
 */
package com.solviren.kingmaster.utils;

import android.content.Context;
import android.content.Intent;

import com.solviren.master.R;

/**
 * Shares the app with WeChat friends: a text with the app's name and its store link, sent to
 * WeChat, or to any app that takes text when WeChat is not installed.
 */
public class WxShareHelper {

    private static final WxShareHelper instance = new WxShareHelper();

    public static WxShareHelper getInstance() {
        return instance;
    }

    public void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.setPackage("com.tencent.mm");
        // A null from resolveActivity means WeChat cannot take the intent; the package is then
        // cleared so the chooser lists every text receiver.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
            intent = Intent.createChooser(intent, context.getString(R.string.wx_share_setting_text));
        }
        // Added after the chooser wrap so the flag sits on the intent actually started, as a
        // non-Activity Context requires.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
