/*
 * Builds a mail intent and starts it through a chooser each time openFeedback is called.
 */
package com.solviren.kingmaster.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.solviren.common.app.KApplication;
import com.solviren.master.R;

/**
 * Opens a mail app with a feedback message that names the app version and the device.
 */
public class FeedbackLauncher {

    public static void openFeedback(Context context) {
        // SENDTO with a bare mailto URI limits the choice to mail apps and leaves the recipient
        // empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.setting_feedback) + " - "
                + context.getString(R.string.app_name) + " " + KApplication.getVersionName());
        // Two blank lines lead the body so the user writes above the device line.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.setting_feedback));
        // Needed when the context is not an activity, such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
