package com.tencent.permissionfw.permission.adapter.transaction;

import android.content.Intent;

/**
 * Mutable out-parameter so the static parsers can hand back the Intent.
 */
public class IntentHolder {
    public Intent intent;
}
