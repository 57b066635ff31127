package com.tencent.permissionfw.startactivity.filter;

import android.content.Intent;
import android.net.Uri;

/**
 * Tells an intent that opens a message composer: send, send-to or view with an sms, smsto, mms
 * or mmsto address.
 */
public final class MmsIntentFilterMatcher {
    private MmsIntentFilterMatcher() {
    }

    public static boolean isMmsIntent(Intent intent) {
        String action = intent.getAction();
        if (!Intent.ACTION_SENDTO.equals(action) && !Intent.ACTION_SEND.equals(action) && !Intent.ACTION_VIEW.equals(action)) {
            return false;
        }
        Uri data = intent.getData();
        String scheme = data != null ? data.getScheme() : null;
        return "sms".equals(scheme) || "smsto".equals(scheme) || "mms".equals(scheme) || "mmsto".equals(scheme);
    }
}
