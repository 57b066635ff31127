/*
 * Sends an app-wide broadcast announcing that a cloud switch rule changed, carrying the rule's
 * sequence number as switch_id and its new on/off state.
 */
package com.solviren.masterlib.shark.conch.c;

import android.content.Intent;

import com.solviren.common.app.KApplication;

public class CloudSwitchBroadcaster {

    public static void broadcastSwitchChange(int cloudSwitchRuleSeqno, boolean isEnable) {
        Intent intent = new Intent("com.solviren.master.action.CLOUD_SWITCH_CHANGE");
        intent.putExtra("switch_id", cloudSwitchRuleSeqno);
        intent.putExtra("switch_value", isEnable);
        KApplication.getAppContext().sendBroadcast(intent);
    }

}
